package app.dialog;

import android.content.Context;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;

import api.request.ApiRequest;
import api.request.ApiRequest3;
import app.account.AccountFormState;
import app.callback2.ActionDispatcher;
import app.util.ApiParams;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;

/**
 * Buttons of the bank-account form (DialogTask kind 18). Mode 0 saves: a new account is added
 * (addPOSRekening), an existing one updated (updatePOSRekening). Any other mode deletes the account
 * being edited (deletePOSRekening); that button is disabled for a new one. The reply goes to
 * ActionDispatcher kind 18, which dismisses the waiting popup, closes the form and tells the
 * form's callback, or re-enables OK on an error.
 */
public final class AccountFormClickListener implements View.OnClickListener {

    /** ActionDispatcher kind whose default branches handle the reply of this form. */
    private static final int REPLY_KIND = 18;

    public final DialogTask task;
    public final int mode;

    public AccountFormClickListener(DialogTask task, int mode) {
        this.task = task;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        AccountFormState state = (AccountFormState) this.task.target;
        Context context = (Context) state.context;
        AlertDialogBuilder queue = ServiceLocator.getInstance(context).requestQueue;
        PosRekeningModel rekening = (PosRekeningModel) state.rekening;
        switch (this.mode) {
            case 0: {
                // Disabled until the reply, so a second tap cannot send twice.
                ((MaterialButton) state.okButton).setEnabled(false);
                String nama = ApiParams.getText((TextInputLayout) state.nameInput);
                String nomor = ApiParams.getText((TextInputLayout) state.numberInput);
                String bank = ApiParams.getText((TextInputLayout) state.bankInput);
                ActionDispatcher reply = new ActionDispatcher(this, REPLY_KIND, waitingPopup(context));
                if (rekening == null) {
                    new ApiRequest(nama, nomor, bank, context, queue, reply, 7);
                } else {
                    new ApiRequest3(String.valueOf(rekening.getId()), nama, nomor, bank, context, queue, reply, 29);
                }
                return;
            }
            default:
                if (rekening != null) {
                    new ApiRequest(String.valueOf(rekening.getId()), context, queue,
                            new ActionDispatcher(this, REPLY_KIND, waitingPopup(context)), 13);
                }
        }
    }

    /** The app's waiting popup, dismissed by the reply handler. */
    private static android.support.v4.media.PopupState waitingPopup(Context context) {
        return new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, context, "", "");
    }
}
