/*
 * Click handler for RegisterActivity, chosen by kind. Kind 0 validates the form and, if every
 * field passes, sends the registration with the selected region. Any other kind opens
 * LoginActivity and sends request 13 with a CallbackDispatcher. MultiCallback's onConfirm kind 27
 * closes this listener's activity when it reaches it through an ActionCallback target.
 */
package app.callback;

import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.RegisterActivity;
import com.m23.ririnpulsapayment.models.objects.DistrikModel;
import com.m23.ririnpulsapayment.models.objects.KotaModel;
import com.m23.ririnpulsapayment.models.objects.ProvinsiModel;

import app.callback.CallbackDispatcher;
import app.util.ApiParams;
import api.request.ApiRequest3;

import java.util.ArrayList;

public final class RegisterClickListener implements View.OnClickListener {
    public final int kind;
    public final RegisterActivity activity;

    public RegisterClickListener(RegisterActivity registerActivity, int i) {
        this.kind = i;
        this.activity = registerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RegisterActivity registerActivity = this.activity;
        switch (i) {
            case 0:
                // Each failing field gets its own error and message. The messages are only
                // counted, so all three fields are checked before the decision.
                ArrayList arrayList = new ArrayList();
                // Name and address need at least four characters: for example, abc fails and abcd
                // passes.
                if (registerActivity.nameInput.getEditText().getText() != null && ApiParams.textLength(registerActivity.nameInput) < 4) {
                    registerActivity.nameInput.setError(registerActivity.getString(R.string.nama_minimal_4));
                    arrayList.add(registerActivity.getString(R.string.nama_minimal_4));
                }
                if (registerActivity.addressInput.getEditText().getText() != null && ApiParams.textLength(registerActivity.addressInput) < 4) {
                    registerActivity.addressInput.setError(registerActivity.getString(R.string.Alamat_minimal_4));
                    arrayList.add(registerActivity.getString(R.string.Alamat_minimal_4));
                }
                // The PIN must be exactly four characters, so both 123 and 12345 fail.
                if (registerActivity.pinInput.getEditText() != null && ApiParams.textLength(registerActivity.pinInput) != 4) {
                    registerActivity.pinInput.setError(registerActivity.getString(R.string.pin_minimal_4));
                    arrayList.add(registerActivity.getString(R.string.pin_minimal_4));
                }
                if (arrayList.size() == 0) {
                    // A spinner may have no selection; a null one is sent as the id 0 instead of
                    // failing.
                    ProvinsiModel provinsiModel = (ProvinsiModel) registerActivity.provinceSpinner.getSelectedItem();
                    KotaModel kotaModel = (KotaModel) registerActivity.citySpinner.getSelectedItem();
                    DistrikModel districtSpinner = (DistrikModel) registerActivity.districtSpinner.getSelectedItem();
                    // The loading dialog is built with an empty title and message and handed to
                    // the ActionCallback along with this listener.
                    android.support.v4.media.PopupState loadingDialog = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, registerActivity, "", "");
                    new ApiRequest3(String.valueOf(registerActivity.nameInput.getEditText().getText()), String.valueOf(registerActivity.addressInput.getEditText().getText()), String.valueOf(registerActivity.pinInput.getEditText().getText()), provinsiModel == null ? "0" : provinsiModel.getId(), kotaModel == null ? "0" : kotaModel.getId(), districtSpinner == null ? "0" : districtSpinner.getId(), String.valueOf(registerActivity.referralInput.getEditText().getText()), registerActivity, registerActivity.user, new app.payment.ActionCallback(this, 11, loadingDialog), 16);
                    return;
                }
                // Any validation error stops here without a request, and the errors stay shown on
                // the inputs.
                return;
            default:
                // LoginActivity is started before the request is sent, and this screen is not
                // finished here.
                registerActivity.startActivity(new Intent(registerActivity, LoginActivity.class));
                new ApiRequest3(registerActivity, registerActivity.user, new CallbackDispatcher(11, this), 13);
                return;
        }
    }
}
