package app.dialog;

import android.app.Dialog;
import android.view.View;

import dialog.AlertDialogBuilder;

/**
 * Buttons of the confirmation dialog (DialogTask kind 3, an AlertDialogBuilder): code 0 is OK and
 * tells the builder's ChoiceCallback onPrimary, any other code is cancel and tells onSecondary.
 * The dialog is closed first in both cases.
 */
public final class ConfirmationClickListener implements View.OnClickListener {
    public final DialogTask task;
    public final int code;

    public ConfirmationClickListener(DialogTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        AlertDialogBuilder builder = (AlertDialogBuilder) this.task.target;
        ((Dialog) builder.dialog).dismiss();
        ChoiceCallback callback = (ChoiceCallback) builder.callback;
        if (callback == null) {
            return;
        }
        switch (this.code) {
            case 0:
                callback.onPrimary();
                return;
            default:
                callback.onSecondary();
        }
    }
}
