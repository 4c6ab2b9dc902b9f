package listeners;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.KasirManageProdukActivity;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import com.m23.ririnpulsapayment.models.responses.PosProdukResponse;

import org.json.JSONObject;

import app.callback.CallbackDispatcher;
import app.callback.UiTaskRunnable;
import app.dialog.PosDialogHolder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import pos.PosKategoriListener;
import reporting.ErrorReporter;

/**
 * Keeps the product list of KasirManageProdukActivity current: it takes the getPOSProducts reply,
 * reloads the list when the product editor comes back with RESULT_OK, and opens the edit form of
 * a category whose edit button was tapped (saving it reloads the list through CallbackDispatcher
 * tag 3).
 */
public final class ProductRefreshCallback implements ActivityResultCallback, PosKategoriListener, ResponseListener {
    public final KasirManageProdukActivity activity;

    public ProductRefreshCallback(KasirManageProdukActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        if (((ActivityResult) obj).getResultCode() == Activity.RESULT_OK) {
            activity.loadProducts();
        }
    }

    @Override
    public final void onKategoriSelected(PosKategoriModel kategori) {
        // false: the category form edits the given category; mode 0 is the category form.
        new PosDialogHolder(false, activity, kategori, new CallbackDispatcher(3, this), 0).runOnActivity();
    }

    @Override
    public final void onResponse(JSONObject response) {
        try {
            // The categories with their products; the adapter then draws them (UiTaskRunnable 2).
            // Replies come in on Volley's network thread: the list changes on the UI thread, with its redraw.
            java.util.ArrayList rows = new PosProdukResponse(response, activity).produkList;
            activity.runOnUiThread(() -> {
                activity.productAdapter.items = rows;
                activity.productAdapter.loading = Boolean.FALSE;
                new UiTaskRunnable(2, this).run();
            });
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            AppUtils.reportError(activity, "KasirManageProdukActivity GetPOSProductsRequest()", e);
            new AlertDialogBuilder(activity, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
        }
    }

    @Override
    public final Boolean onError(VolleyError error) {
        return Boolean.FALSE;
    }
}
