package app.callback;

import android.support.v4.media.PopupState;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;
import com.m23.ririnpulsapayment.models.responses.PosMethodResponse;

import app.dialog.PosDialogHolder;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import listener.MethodManageListener;
import app.listener.ResponseListener;

import org.json.JSONObject;

/**
 * The "lainnya" POS method list of KasirManageMethodActivity: fills primaryAdapter from the
 * getPOSMethods reply (ApiRequest2 type 6), and opens the edit form of a tapped method. A saved or
 * deleted method reloads the list through CallbackDispatcher tag 1.
 */
public final class LoginStepView implements ResponseListener, MethodManageListener {
    public final KasirManageMethodActivity activity;

    public LoginStepView(KasirManageMethodActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject json) {
        try {
            PosMethodResponse response = new PosMethodResponse(json, activity);
            if ((boolean) response.success) {
                // Replies come in on Volley's network thread: the list changes on the UI thread, with its redraw.
                activity.runOnUiThread(() -> {
                    activity.primaryAdapter.items = response.posMethods;
                    activity.primaryAdapter.loading = Boolean.FALSE;
                    new UiTaskRunnable(1, this).run();
                });
            } else {
                new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), (String) response.message);
            }
        } catch (Exception e) {
            AppUtils.reportError(activity, "KasirManageMethodActivity getPOSMethods()", e);
            new AlertDialogBuilder(activity, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
        }
    }

    /**
     * Errors are not handled here, so the request shows its own offline alert.
     */
    public final Boolean onError(VolleyError error) {
        return Boolean.FALSE;
    }

    @Override
    public final void onMethodSelected(PosMethodModel method) {
        // Mode 1 is the method form; false: an existing method is edited.
        new PosDialogHolder(false, activity, method, new CallbackDispatcher(1, this), 1).runOnActivity();
    }
}
