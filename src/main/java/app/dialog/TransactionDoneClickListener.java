package app.dialog;

import android.app.Dialog;

import dialog.AlertDialogBuilder;

/**
 * The two buttons of the transaction-finished dialog (DialogRunnable's default kind): button 0
 * (OK) closes it and tells the listener onPositive, button 1 (cancel) closes it and tells
 * onNegative.
 */
public final class TransactionDoneClickListener implements android.view.View.OnClickListener {
    public final DialogRunnable runnable;
    public final int button;

    public TransactionDoneClickListener(DialogRunnable runnable, int button) {
        this.runnable = runnable;
        this.button = button;
    }

    @Override
    public final void onClick(android.view.View view) {
        AlertDialogBuilder builder = (AlertDialogBuilder) runnable.data;
        ((Dialog) builder.dialog).dismiss();
        ConfirmCancelListener listener = (ConfirmCancelListener) builder.callback;
        if (listener == null) {
            return;
        }
        if (button == 0) {
            listener.onPositive();
        } else {
            listener.onNegative();
        }
    }
}
