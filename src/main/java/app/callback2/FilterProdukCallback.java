/*
 * Bridges two asynchronous results back into the electric-product filter screen. The JSON response
 * is parsed into operators, stored on the activity and loaded. A later result status decides
 * whether the activity closes. Parsing failures are reported and shown as an error dialog instead
 * of reaching the activity.
 */
package app.callback2;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.TransaksiElektrikFilterProdukActivity;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;

import org.json.JSONObject;

import app.payment2.AppUtils;

import dialog.AlertDialogBuilder;

import app.listener.ResponseListener;
import app.listener.ResultListener;

public final class FilterProdukCallback implements ResponseListener, ResultListener {
   public final TransaksiElektrikFilterProdukActivity filterProdukActivity;

   public FilterProdukCallback(TransaksiElektrikFilterProdukActivity filterProdukActivity) {
     this.filterProdukActivity = filterProdukActivity;
   }

   @Override
   public final Boolean onError(VolleyError error) {
     // Always answers false, whatever the error.
     return false;
   }

   @Override
   public final void onResult(int status, String kode, String nama, String nomor, ProductModel produk, OperatorModel operator) {
      // Status 2 leaves the activity open; any other status closes it.
      if (status != 2) {
        filterProdukActivity.finish();
      }
   }

   @Override
   public final void onResponse(JSONObject response) {
     try {
        // Construction of OperatorsResponse is where parsing can throw. Nothing is stored on the
        // activity if it does.
        OperatorsResponse operatorsResponse = new OperatorsResponse(response, filterProdukActivity);
        filterProdukActivity.operators = operatorsResponse.operatorList;
        TransaksiElektrikFilterProdukActivity.loadOperators(filterProdukActivity);
     } catch (Exception e) {
       // The fixed tag names the screen and request so the report can be traced back here.
       AppUtils.reportError(filterProdukActivity, "TransaksiElektrikFilterProdukActivity GetOperatorsRequest()", e);
       new AlertDialogBuilder(R.drawable.alert_image, filterProdukActivity, filterProdukActivity.getString(R.string.terjadi_kesalahan), filterProdukActivity.getString(R.string.gagal_mengambil_operator));
     }
   }
}
