/*
 * Handles the change-PIN screen's buttons: kind 0 closes it, and any other kind validates the old,
 * new and confirmation PIN fields and, if they pass, sends the old and new PIN in an ApiRequest
 * with request code 16 and an ActionCallback of code 5. Errors are gathered in a list and shown on
 * the fields, and the request goes out only when the list is empty.
 */
package app.callback;

import android.support.v4.media.PopupState;
import android.view.View;

import api.request.ApiRequest;
import app.util.ApiParams;
import app.payment.ActionCallback;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.GantiPinActivity;

import java.util.ArrayList;

public final class PinChangeClickListener implements View.OnClickListener {
    public final GantiPinActivity activity;
    public final int kind;

    public PinChangeClickListener(GantiPinActivity gantiPinActivity, int i) {
        this.kind = i;
        this.activity = gantiPinActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            default:
                GantiPinActivity gantiPinActivity = this.activity;
                gantiPinActivity.getClass();
                ArrayList arrayList = new ArrayList();
                // Each of the three fields needs at least 4 characters by ApiParams.textLength; a
                // null text skips that field's check.
                if (gantiPinActivity.oldPinInput.getEditText().getText() != null && ApiParams.textLength(gantiPinActivity.oldPinInput) < 4) {
                    gantiPinActivity.oldPinInput.setError(gantiPinActivity.getString(R.string.pin_minimal_4));
                    arrayList.add(gantiPinActivity.getString(R.string.pin_minimal_4));
                }
                if (gantiPinActivity.newPinInput.getEditText().getText() != null && ApiParams.textLength(gantiPinActivity.newPinInput) < 4) {
                    gantiPinActivity.newPinInput.setError(gantiPinActivity.getString(R.string.pin_minimal_4));
                    arrayList.add(gantiPinActivity.getString(R.string.pin_minimal_4));
                }
                if (gantiPinActivity.confirmPinInput.getEditText().getText() != null && ApiParams.textLength(gantiPinActivity.confirmPinInput) < 4) {
                    gantiPinActivity.confirmPinInput.setError(gantiPinActivity.getString(R.string.pin_minimal_4));
                    arrayList.add(gantiPinActivity.getString(R.string.pin_minimal_4));
                }
                // The match check runs only when every length check passed, so a short PIN shows
                // length errors alone. For example new "1234" with confirm "1243" marks both
                // fields; the old PIN is never compared with the new one.
                if (arrayList.size() == 0 && !ApiParams.text(gantiPinActivity.confirmPinInput).equals(gantiPinActivity.newPinInput.getEditText().getText().toString())) {
                    gantiPinActivity.confirmPinInput.setError(gantiPinActivity.getString(R.string.pin_baru_tidak_sama));
                    gantiPinActivity.newPinInput.setError(gantiPinActivity.getString(R.string.pin_baru_tidak_sama));
                    arrayList.add(gantiPinActivity.getString(R.string.pin_baru_tidak_sama));
                }
                // The PopupState with the app logo is created here and passed into ActionCallback
                // alongside the request.
                if (arrayList.size() == 0) {
                    PopupState popupState = new PopupState(R.drawable.main_logo_light_small, gantiPinActivity, "", "");
                    new ApiRequest(ApiParams.text(gantiPinActivity.oldPinInput), ApiParams.text(gantiPinActivity.newPinInput), gantiPinActivity, gantiPinActivity.appState, new ActionCallback(this, 5, popupState), 16);
                    return;
                }
                return;
        }
    }
}
