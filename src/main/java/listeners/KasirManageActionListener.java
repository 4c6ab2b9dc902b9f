package listeners;

import android.content.Intent;
import android.view.View;

import app.callback.CallbackDispatcher;
import app.dialog.PosDialogHolder;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.activity.KasirManageProdukActivity;

/**
 * Buttons of KasirManageProdukActivity: kind 0 closes the screen, 1 opens the product editor for a
 * new product (its result reloads the list through the activity's launcher), and 2 opens the form
 * for a new category, whose saving reloads the list through CallbackDispatcher tag 3.
 */
public final class KasirManageActionListener implements View.OnClickListener {
    public final KasirManageProdukActivity activity;
    public final int kind;

    public KasirManageActionListener(KasirManageProdukActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.launcher.a(new Intent(activity, KasirEditProdukActivity.class));
                return;
            default:
                // true: the category form adds a new category; mode 0 is the category form.
                new PosDialogHolder(true, activity, null, new CallbackDispatcher(3, new ProductRefreshCallback(activity)), 0).runOnActivity();
        }
    }
}
