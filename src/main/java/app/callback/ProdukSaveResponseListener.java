/*
 * Handles the reply to a product save started by KasirEditProdukClickListener: kind 0 follows an
 * ApiRequest sent for a product without id, kind 1 an ApiRequest3 sent with an id. Both kinds call
 * progressDialog.a() first, parse the JSON into an EmptyResponse and show an alert: a check icon
 * with the server message on success, an alert icon with that message on failure, or a generic
 * error alert if parsing throws. Only the callback codes given to CallbackHandler and
 * MultiCallback differ by kind.
 */
package app.callback;

import android.support.v4.media.PopupState;

import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;
import com.m23.ririnpulsapayment.models.responses.EmptyResponse;
import messaging.CallbackHandler;

import org.json.JSONObject;

public final class ProdukSaveResponseListener implements ResponseListener {
    public final KasirEditProdukClickListener owner;
    public final PopupState progressDialog;

    public ProdukSaveResponseListener(KasirEditProdukClickListener kasirEditProdukClickListener, PopupState popupState, int i) {
        this.kind = i;
        this.owner = kasirEditProdukClickListener;
        this.progressDialog = popupState;
    }

    /**
     * 0 or 1 as passed by KasirEditProdukClickListener; any other value takes the default branch
     * like 1.
     */
    public final int kind;

    @Override
    public final Boolean onError(VolleyError volleyError) {
        switch (this.kind) {
            case 0:
                this.progressDialog.a();
                return Boolean.FALSE;
            default:
                this.progressDialog.a();
                return Boolean.FALSE;
        }
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        switch (this.kind) {
            case 0:
                this.progressDialog.a();
                try {
                    EmptyResponse emptyResponse = new EmptyResponse(jSONObject, this.owner.activity);
                    // success is cast to Boolean, so a reply whose success value is not a Boolean
                    // throws ClassCastException and falls into the catch below, like a parse
                    // error.
                    boolean booleanValue = ((Boolean) emptyResponse.success).booleanValue();
                    KasirEditProdukActivity kasirEditProdukActivity = this.owner.activity;
                    if (booleanValue) {
                        // Only the success dialog gets a callback, here CallbackHandler code 28;
                        // the failure dialog has none.
                        new AlertDialogBuilder(kasirEditProdukActivity, R.drawable.ic_check, kasirEditProdukActivity.getString(R.string.berhasil), (String) emptyResponse.message, new CallbackHandler(28, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, kasirEditProdukActivity, kasirEditProdukActivity.getString(R.string.terjadi_kesalahan), (String) emptyResponse.message);
                    }
                    return;
                } catch (Exception e2) {
                    KasirEditProdukActivity kasirEditProdukActivity2 = this.owner.activity;
                    AppUtils.logError(kasirEditProdukActivity2, "KasirEditProdukActivity AddPosProdukRequest()", e2);
                    e2.printStackTrace();
                    // The catch keeps a bad reply from escaping the callback: the error is logged
                    // with the activity, printed, and shown with a MultiCallback of code 20 (21
                    // for kind 1).
                    new AlertDialogBuilder(this.owner.activity, R.drawable.alert_image, kasirEditProdukActivity2.getString(R.string.terjadi_kesalahan), kasirEditProdukActivity2.getString(R.string.request_exception), new MultiCallback(20, this));
                    return;
                }
            default:
                this.progressDialog.a();
                try {
                    EmptyResponse emptyResponse2 = new EmptyResponse(jSONObject, this.owner.activity);
                    boolean booleanValue2 = ((Boolean) emptyResponse2.success).booleanValue();
                    KasirEditProdukActivity kasirEditProdukActivity3 = this.owner.activity;
                    if (booleanValue2) {
                        // Same as kind 0 except that the success dialog's callback uses code 29.
                        new AlertDialogBuilder(kasirEditProdukActivity3, R.drawable.ic_check, kasirEditProdukActivity3.getString(R.string.berhasil), (String) emptyResponse2.message, new CallbackHandler(29, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, kasirEditProdukActivity3, kasirEditProdukActivity3.getString(R.string.terjadi_kesalahan), (String) emptyResponse2.message);
                    }
                    return;
                } catch (Exception e4) {
                    KasirEditProdukActivity kasirEditProdukActivity4 = this.owner.activity;
                    AppUtils.logError(kasirEditProdukActivity4, "KasirEditProdukActivity AddPosProdukRequest()", e4);
                    e4.printStackTrace();
                    new AlertDialogBuilder(this.owner.activity, R.drawable.alert_image, kasirEditProdukActivity4.getString(R.string.terjadi_kesalahan), kasirEditProdukActivity4.getString(R.string.request_exception), new MultiCallback(21, this));
                    return;
                }
        }
    }
}
