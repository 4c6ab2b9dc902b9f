package app.callback2;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixInput;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.responses.OperatorsResponse;

import org.json.JSONObject;

import app.payment2.AppUtils;
import app.transaksi.TagihanFragment;

import dialog.AlertDialogBuilder;

import app.runnable.SpinnerAdapterRunnable;

import app.listener.ResponseListener;
import app.listener.ResultListener;

/**
 * Handles the operator list response and the transaction result for the prefix-input activity. A
 * parsed response is handed to the UI thread through SpinnerAdapterRunnable type 11, together with
 * this callback. A parse failure is reported and shown as an error dialog. The result side either
 * closes the activity or opens the bill screen, depending on product type and status.
 */
public final class PrefixInputCallback implements ResponseListener, ResultListener {
   public final NewTransaksiPrefixInput prefixInput;

   public PrefixInputCallback(NewTransaksiPrefixInput prefixInput) {
      this.prefixInput = prefixInput;
   }

   @Override
   public final Boolean onError(VolleyError error) {
     // Always answers false for every network error.
     return false;
   }

   @Override
   public final void onResult(int status, String kode, String nama, String nomor, ProductModel produk, OperatorModel operator) {
      // For a product type other than 3, any status but 2 closes the activity. Type 3 opens the
      // bill screen only for status 1, as NominalCallback does.
      if (prefixInput.product.getJenisproduk() != 3) {
         if (status != 2) {
            prefixInput.finish();
         }
      } else if (status == 1) {
         TagihanFragment tagihanFragment = TagihanFragment.newInstance(prefixInput.nomor, kode, nama, nomor, prefixInput.menu.getNama(), prefixInput.menu.getProduk());
         this.prefixInput.replaceFragment(tagihanFragment, prefixInput.menu.getNama());
      }
   }

   @Override
   public final void onResponse(JSONObject response) {
      try {
         OperatorsResponse operatorsResponse = new OperatorsResponse(response, this.prefixInput);
         // Only the parsing runs on the calling thread. The operator data reaches the views
         // through runOnUiThread.
         this.prefixInput.runOnUiThread(new SpinnerAdapterRunnable(this, 11, operatorsResponse));
         return;
      } catch (Exception e) {
         // Only failures while parsing land here; the posted runnable runs later and outside this
         // try.
         AppUtils.reportError(this.prefixInput, "TransaksiElektrikActivity GetOperatorsRequest()", e);
         new AlertDialogBuilder(R.drawable.alert_image, this.prefixInput, this.prefixInput.getString(R.string.terjadi_kesalahan), this.prefixInput.getString(R.string.gagal_mengambil_operator));
      }
   }
}
