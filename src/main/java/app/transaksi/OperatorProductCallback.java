/*
 * Receives the responses of PilihProdukFragment's requests, with its type choosing the handling.
 * Type 0 parses an operators response and, on success, stores the first operator in
 * parent.operator and calls parent.loadOperator. Every other type parses products by operator,
 * hands them to the parent's adapter with the parent's operator, and posts SpinnerAdapterRunnable
 * tag 29 to the UI thread. Parse failures are reported and an error AlertDialogBuilder is
 * constructed, and onError returns false whatever the type.
 */
package app.transaksi;

import android.app.Activity;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;
import com.m23.ririnpulsapayment.models.responses.ProdukByOperatorResponse;

import org.json.JSONObject;

import app.adapters.ProdukAdapter2;
import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import reporting.ErrorReporter;
import app.runnable.SpinnerAdapterRunnable;

public final class OperatorProductCallback implements ResponseListener {

    public final PilihProdukFragment parent;
    /**
     * Zero selects the operators handling in onResponse; every other value selects the products
     * handling.
     */
    public final int type;

    public OperatorProductCallback(PilihProdukFragment parent, int type) {
        this.type = type;
        this.parent = parent;
    }

    @Override
    public Boolean onError(VolleyError volleyError) {
        switch (type) {
            case 0:
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public void onResponse(JSONObject response) {
        switch (type) {
            // Reached for every type other than 0.
            default:
                try {
                    PilihProdukFragment parent = this.parent;
                    ProdukAdapter2 adapter = parent.adapter;
                    final ProdukByOperatorResponse res = new ProdukByOperatorResponse(response, parent.context);
                    // setData runs on the calling thread; only the runnable is posted to the UI
                    // thread, which needs the parent's context to be an Activity.
                    adapter.setData(parent.operator, res.produkByOperator);
                    ((Activity) parent.context).runOnUiThread(new SpinnerAdapterRunnable(this, 29, res));
                } catch (Exception e) {
                    // Reported twice, to ErrorReporter and then through AppUtils with a label
                    // naming the request.
                    ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(parent.context, "TransaksiPilihProdukFragment GetProdukByOperatorRequest()", e);

                    new AlertDialogBuilder(parent.context,
                            R.drawable.alert_image,
                            R.string.terjadi_kesalahan,
                            R.string.request_exception
                    );
                }
                break;
            case 0:
                try {
                    PilihProdukFragment parent = this.parent;
                    final OperatorsResponse res = new OperatorsResponse(response, parent.context);
                    // A null success value throws when it is unboxed and ends in the catch block
                    // below.
                    if ((Boolean) res.success) {
                        // Takes the first operator, e.g. the first of three; an empty list throws
                        // and leads to the general error dialog.
                        parent.operator = (OperatorModel) res.operatorList.get(0);
                        parent.loadOperator();
                    } else {
                        // An unsuccessful response constructs a failed-operator dialog and reports
                        // nothing.
                        new AlertDialogBuilder(parent.context,
                                R.drawable.alert_image,
                                R.string.gagal_mengambil_operator,
                                R.string.request_exception
                        );
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    // Same reporting as the products branch, labelled with the operators request.
                    AppUtils.reportError(parent.context, "TransaksiPilihProdukFragment getOperatorsRequest()", e);
                    new AlertDialogBuilder(parent.context,
                            R.drawable.alert_image,
                            R.string.terjadi_kesalahan,
                            R.string.request_exception
                    );
                }
                break;
        }
    }

}
