package app.callback;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageMethodActivity;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;
import com.m23.ririnpulsapayment.models.responses.PosRekeningResponse;

import app.adapters.RekeningSelectionListener;
import app.account.AccountFormState;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import base.BaseResponse;

import org.json.JSONObject;

/**
 * The "transfer" side of KasirManageMethodActivity. Kind 0 fills secondaryAdapter from the
 * getPOSRekenings reply (ApiRequest2 type 8), kind 1 shows the stored QRIS image from the
 * getPOSSetting reply (type 9), and kind 2 is the rekening list's listener, which opens the edit
 * form of a tapped account; a saved account reloads the list through CallbackDispatcher tag 2.
 */
public final class OperatorScreen implements ResponseListener, RekeningSelectionListener {
    public final KasirManageMethodActivity activity;
    public final int kind;

    public OperatorScreen(KasirManageMethodActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResponse(JSONObject json) {
        try {
            switch (kind) {
                case 1: {
                    BaseResponse response = new BaseResponse(json, activity);
                    if ((boolean) response.success) {
                        JSONObject data = ((JSONObject) response.json).optJSONObject("data");
                        // A setting without an uploaded code leaves the image as the layout has it.
                        String url = data == null ? "" : data.optString("qrcode", "");
                        if (!url.equals("")) {
                            activity.runOnUiThread(() -> Glide.with(activity).load(url).into(activity.qrisImage));
                        }
                    }
                    return;
                }
                default: {
                    PosRekeningResponse response = new PosRekeningResponse(json, activity);
                    if ((boolean) response.success) {
                        // Replies come in on Volley's network thread: the list changes on the UI thread, with its redraw.
                        activity.runOnUiThread(() -> {
                            activity.secondaryAdapter.items = response.rekeningList;
                            activity.secondaryAdapter.loading = Boolean.FALSE;
                            new UiTaskRunnable(0, this).run();
                        });
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), (String) response.message);
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.reportError(activity, "KasirManageMethodActivity getPOSRekenings()", e);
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
    public final void onRekeningSelected(PosRekeningModel rekening) {
        new AccountFormState(activity, rekening, new CallbackDispatcher(2, this)).show();
    }
}
