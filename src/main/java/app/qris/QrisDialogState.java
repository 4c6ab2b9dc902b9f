package app.qris;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;

import app.dialog.DialogTask;
import app.dialog.PosMethodSelection;
import messaging.CallbackHandler;

/**
 * State of one of two cashier sheets, told apart by the constructor used: the QRIS payment sheet
 * for a chosen POS method (DialogTask kind 19: payload the QR image view, control the OK button,
 * linked the request queue), or the cashier's manage menu (DialogTask kind 12: payload the menu
 * sections, linked the list, control its adapter). The dialog code fills the untyped fields.
 */
public final class QrisDialogState {
    /** DialogTask kind of the QRIS payment sheet. */
    private static final int QRIS_SHEET = 19;
    /** DialogTask kind of the cashier's manage menu. */
    private static final int MANAGE_MENU = 12;

    public final int mode;
    public final Object context;
    /** The screen the sheet is shown over. */
    public final Object host;
    /** The chosen POS method (PosMethodSelection) or the manage menu's handler. */
    public final Object callback;

    public Object dialog;
    public Object payload;
    public Object control;
    public Object linked;

    public QrisDialogState(Context context, PosMethodSelection selection) {
        this.mode = QRIS_SHEET;
        this.context = context;
        this.host = context;
        this.callback = selection;
    }

    public QrisDialogState(Context context, CallbackHandler handler) {
        this.mode = MANAGE_MENU;
        this.context = context;
        this.host = context;
        this.callback = handler;
        this.payload = new ArrayList<>();
    }

    /** Builds and shows the sheet on the UI thread, unless the activity is already gone. */
    public final void show() {
        Activity activity = (Activity) this.context;
        if (activity != null && !activity.isDestroyed()) {
            activity.runOnUiThread(new DialogTask(this.mode, this));
        }
    }
}
