package app.dialog;

import android.content.Context;
import android.content.DialogInterface;

import com.m23.ririnpulsapayment.models.common.App;

import dialog.AlertDialogBuilder;

/**
 * Dismiss listener of the dialogs that DialogTask (codes 0 to 2) and DialogRunnable (codes 3 and 4)
 * build. Code 0, the checklist sheet, tells the sheet's DismissListener (the list applies the
 * checked items). Code 3, the one-button alert, gives back the slot it took in
 * App.activityCount, so the next alert can show. The other dialogs hold nothing to give back.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final Object owner;
    public final int code;

    public DialogDismissListener(Object owner, int code) {
        this.owner = owner;
        this.code = code;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        switch (this.code) {
            case 0: {
                Object listener = ((android.support.v4.media.PopupState) ((DialogTask) this.owner).target).e;
                if (listener instanceof DismissListener) {
                    ((DismissListener) listener).onDismiss();
                }
                return;
            }
            case 3: {
                AlertDialogBuilder builder = (AlertDialogBuilder) ((DialogRunnable) this.owner).data;
                App app = (App) ((Context) builder.context).getApplicationContext();
                if (app.activityCount > 0) {
                    app.activityCount--;
                }
                return;
            }
            default:
                return;
        }
    }
}
