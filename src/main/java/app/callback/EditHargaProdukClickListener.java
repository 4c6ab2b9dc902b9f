/*
 * Click handler for the product-price screen: callback type 0 closes the activity, and any other
 * type opens an operator picker dialog built from the activity's operator list. The picker answers
 * through a MultiCallback with code 6 that holds this listener, and through it the activity.
 */
package app.callback;

import android.view.View;

import com.m23.ririnpulsapayment.activity.EditHargaProdukActivity;

import app.core.ActivityHost;
import app.dialog.OperatorPickerDialog;

import java.util.ArrayList;

public final class EditHargaProdukClickListener implements View.OnClickListener {
    public final int callbackType;
    public final EditHargaProdukActivity activity;

    public EditHargaProdukClickListener(EditHargaProdukActivity activity, int callbackType) {
        this.callbackType = callbackType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int callbackType = this.callbackType;
        EditHargaProdukActivity activity = this.activity;
        switch (callbackType) {
            case 0:
                activity.finish();
                return;
            default: {
                ArrayList operators = activity.operators;
                MultiCallback callback = new MultiCallback(6, this);
                OperatorPickerDialog dialog = new OperatorPickerDialog(activity, operators, callback);
                // The dialog's context is cast to ActivityHost to get the support fragment
                // manager, so the activity handed to the dialog must implement that interface or
                // the click throws.
                androidx.fragment.app.FragmentManager fragmentManager = ((ActivityHost) dialog.context).getSupportFragmentManager();
                fragmentManager.getFragmentFactory();
                androidx.fragment.app.v_2 host = androidx.fragment.app.v_2.of(fragmentManager);
                if (host != null) {
                    host.t.getClassLoader();
                }
                new ArrayList<>();
                // The tag registers the picker in the fragment manager under that name.
                dialog.show(fragmentManager, "pilih_operator_dialog_fragment");
                return;
            }
        }
    }
}
