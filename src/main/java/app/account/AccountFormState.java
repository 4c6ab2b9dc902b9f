package app.account;

import android.app.Activity;
import android.content.Context;

import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;

import app.dialog.DialogTask;

/**
 * State of the cashier's bank-account form (DialogTask kind 18): the account being edited (null
 * for a new one), the callback told whether the save succeeded, and the sheet's dialog and views,
 * which DialogTask fills in when it builds the sheet.
 */
public final class AccountFormState {

    public final Object context;
    /** Only changes the sheet's title to "add". */
    public final boolean isNew;
    /** The PosRekeningModel being edited, or null. */
    public final Object rekening;
    /** An app.dialog.ResultCallback, told onResult(success) after a save or delete. */
    public final Object callback;

    public Object dialog;
    public Object titleText;
    public Object nameInput;
    public Object numberInput;
    public Object bankInput;
    public Object okButton;
    public Object cancelButton;

    /** A null rekening opens the form for a new account. */
    public AccountFormState(Context context, PosRekeningModel rekening, Object callback) {
        this.isNew = rekening == null;
        this.context = context;
        this.rekening = rekening;
        this.callback = callback;
    }

    /** Builds and shows the sheet on the UI thread, unless the activity is gone. */
    public final void show() {
        if (this.context != null && !((Activity) this.context).isDestroyed()) {
            ((Activity) this.context).runOnUiThread(new DialogTask(18, this));
        }
    }
}
