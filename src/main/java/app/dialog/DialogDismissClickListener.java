package app.dialog;

import android.content.DialogInterface;

/**
 * Button of a confirmation dialog that only closes it (code 1, the "Tidak" answer); the dialog's
 * listener gets nothing.
 */
public final class DialogDismissClickListener implements DialogInterface.OnClickListener {
    public final int code;
    public final Object listener;

    public DialogDismissClickListener(int code, Object listener) {
        this.code = code;
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
