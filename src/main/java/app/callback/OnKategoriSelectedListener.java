package app.callback;

import android.support.v4.media.PopupState;
import android.view.View;

import api.request.ApiRequest3;
import app.payment.ActionCallback;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KomplainActivity;

/**
 * Buttons of KomplainActivity: kind 0 (toolbar up) closes the screen, kind 1 sends the typed
 * complaint (command komplain); ActionCallback kind 10 shows the reply and closes the screen after
 * a success.
 */
public final class OnKategoriSelectedListener implements View.OnClickListener {
    public final KomplainActivity activity;
    public final int kind;

    public OnKategoriSelectedListener(KomplainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finish();
            return;
        }
        String message = activity.messageInput.getEditText() == null ? "" : String.valueOf(activity.messageInput.getEditText().getText()).trim();
        // An empty complaint is not sent.
        if (message.length() == 0) {
            activity.messageInput.setError("Pesan tidak boleh kosong");
            return;
        }
        activity.messageInput.setError(null);
        PopupState popupState = new PopupState(R.drawable.main_logo_light_small, activity, "", "");
        new ApiRequest3(message, activity, activity.user, new ActionCallback(this, 10, popupState), 10);
    }
}
