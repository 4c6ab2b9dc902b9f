package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

/**
 * Item listener of a dialog's list (kind 0): hands the picked position to the dialog params' item
 * listener, and closes the dialog unless it is a single-choice list.
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams params;
    public final int kind;
    public final AlertController controller;

    public ItemClickListener(DialogParams params, int kind, AlertController controller) {
        this.params = params;
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        DialogInterface dialog = (DialogInterface) controller.b;
        params.n.onClick(dialog, position);
        if (!params.p) {
            dialog.dismiss();
        }
    }
}
