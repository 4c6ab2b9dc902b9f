/*
 * Handles the replies to NomorKolektifFragment's operator and product requests, with type choosing
 * the step. Type 0 parses the operator list, stores the first one on the fragment and chains a
 * product request handled by a new type-1 instance; any other type parses products into
 * produkAdapter and posts a SpinnerAdapterRunnable to the UI thread. Parse or chain failures are
 * reported and shown as an error alert.
 */
package app.transaksi;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;

import java.util.ArrayList;

import org.json.JSONObject;

import api.request.ApiRequest2;
import app.adapters.ProdukAdapter2;
import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import app.runnable.SpinnerAdapterRunnable;

public final class OperatorResponseCallback
        implements ResponseListener {

    public final int type;
    public final NomorKolektifFragment fragment;

    public OperatorResponseCallback(NomorKolektifFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Boolean onError(VolleyError error) {
        // Every type returns FALSE, so errors are handled the same whichever step failed.
        switch (type) {
            case 0:
                return Boolean.FALSE;
            default:
                return Boolean.FALSE;
        }
    }

    @Override
    public final void onResponse(JSONObject result) {
        switch (type) {
            case 0 -> {
                try {
                    // The first operator is stored on the fragment before chaining, because the
                    // product step passes fragment.operator to setData; an empty list throws from
                    // get(0) and lands in the catch.
                    OperatorModel model = fragment.operator = (OperatorModel) new OperatorsResponse(result,
                            fragment.context).operatorList.get(0);
                    new ApiRequest2(model.getOperatorid(), fragment.context, fragment.alertDialog,
                            new OperatorResponseCallback(fragment, 1), 13);
                } catch (Exception e) {
                    AppUtils.reportError(fragment.context, "TransaksioNomorPilihProdukFragment GetOperatorsRequest()", e);
                    new AlertDialogBuilder(fragment.context, R.drawable.alert_image, R.string.terjadi_kesalahan,
                            R.string.request_exception);
                }
            }
            default -> {
                try {
                    ProdukByOperatorResponse response = new ProdukByOperatorResponse(result, fragment.context);
                    ProdukAdapter2 produkAdapter = fragment.produkAdapter;
                    ArrayList items = response.produkByOperator;
                    // setData runs on the thread delivering the response, while the spinner update
                    // is posted to the UI thread, which requires fragment.context to be an
                    // Activity.
                    produkAdapter.setData(fragment.operator, items);
                    ((Activity) fragment.context).runOnUiThread(new SpinnerAdapterRunnable(this, 21, response));
                } catch (Exception e) {
                    AppUtils.reportError(fragment.context, "TransaksioNomorPilihProdukFragment GetProdukByOperatorRequest()", e);
                    new AlertDialogBuilder(fragment.context, R.drawable.alert_image, R.string.terjadi_kesalahan,
                            R.string.request_exception);
                }
            }
        }
    }
}
