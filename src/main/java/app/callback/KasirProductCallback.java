/*
 * Serves the cashier screen both as the click handler for products in its list and as the listener
 * for the product-list request. A picked product with stock is handed to a worker thread together
 * with the activity, and a successful reply replaces the activity's item list before a UI-thread
 * task is posted; a parse failure is recorded, logged and shown as an alert.
 */
package app.callback;

import android.widget.Toast;

import app.adapters.KategoriMenuAdapter;
import app.adapters.OnPosProdukClickListener;
import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import reporting.ErrorReporter;
import app.runnable.SpinnerAdapterRunnable;
import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;
import com.m23.ririnpulsapayment.models.responses.PosProdukResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public final class KasirProductCallback implements ResponseListener, OnPosProdukClickListener {
    public final KasirActivity activity;

    public KasirProductCallback(KasirActivity kasirActivity) {
        this.activity = kasirActivity;
    }

    @Override
    public final void onPosProdukSelected(PosProdukModel posProdukModel) {
        // Stock of zero or below only shows a toast; a null cartRepository makes the click do
        // nothing at all.
        if (posProdukModel.getStock() <= 0) {
            Toast.makeText(this.activity, "Stok habis", Toast.LENGTH_SHORT).show();
        } else if (this.activity.cartRepository != null) {
            new Thread(new SpinnerAdapterRunnable(this.activity, 5, posProdukModel)).start();
        }
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        return Boolean.FALSE;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        KasirActivity kasirActivity = this.activity;
        try {
            // The activity and the adapter end up holding the same list instance. The reply comes in
            // on Volley's network thread, so h_2 27 hands it to the adapter on the UI thread.
            ArrayList list = kasirActivity.items = new PosProdukResponse(jSONObject, kasirActivity).produkList;
            KategoriMenuAdapter adapter = kasirActivity.productAdapter;
            kasirActivity.runOnUiThread(new androidx.activity.RefreshTask(27, this));
        } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
            AppUtils.logError(kasirActivity, "EditProdukActivity GetKategoriRequest()", e);
            new AlertDialogBuilder(kasirActivity, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
        }
    }
}
