/*
 * Handles the two buttons of the profile edit screen. Type 0 closes the activity. Any other type
 * checks that the name, email, address and referral fields each have at least four characters.
 * When all four pass, it shows a loading popup and sends the four values in one ApiRequest, whose
 * callback is an ActionCallback of kind 4 holding this listener and the popup.
 */
package app.callback;

import android.support.v4.media.PopupState;
import android.view.View;

import api.request.ApiRequest;
import app.util.ApiParams;
import app.payment.ActionCallback;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.EditProfilActivity;

import java.util.ArrayList;

public final class EditProfilClickListener implements View.OnClickListener {
    private final int type;
    public final EditProfilActivity activity;

    public EditProfilClickListener(EditProfilActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                activity.finish();
                break;
            default:
                // Collects one message per failed field, so every field is checked and marked in a
                // single click instead of stopping at the first failure; the request goes out only
                // if this list stays empty.
                ArrayList errors = new ArrayList();
                // A field whose text is null skips the length check entirely; e.g. a three-letter
                // name gets the error and a four-letter name passes.
                if (activity.nameInput.getEditText().getText() != null && ApiParams.getLength(activity.nameInput) < 4) {
                    activity.nameInput.setError(activity.getString(R.string.nama_minimal_4));
                    errors.add(activity.getString(R.string.nama_minimal_4));
                }
                if (activity.emailInput.getEditText().getText() != null && ApiParams.getLength(activity.emailInput) < 4) {
                    activity.emailInput.setError(activity.getString(R.string.email_minimal_4));
                    errors.add(activity.getString(R.string.email_minimal_4));
                }
                if (activity.addressInput.getEditText().getText() != null && ApiParams.getLength(activity.addressInput) < 4) {
                    activity.addressInput.setError(activity.getString(R.string.alamat_minimal_4));
                    errors.add(activity.getString(R.string.alamat_minimal_4));
                }
                if (activity.referralInput.getEditText().getText() != null && ApiParams.getLength(activity.referralInput) < 4) {
                    activity.referralInput.setError(activity.getString(R.string.referral_minimal_4));
                    errors.add(activity.getString(R.string.referral_minimal_4));
                }
                if (errors.size() == 0) {

                    // The popup is passed into the ActionCallback together with this listener, so
                    // the response path holds both.
                    PopupState loading = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
                    new ApiRequest(ApiParams.getText(activity.nameInput), ApiParams.getText(activity.emailInput), ApiParams.getText(activity.addressInput), ApiParams.getText(activity.referralInput), activity, activity.appState, new ActionCallback(this, 4, loading));
                }
        }

    }
}
