/*
 * Result handler for the nominal transaction activity. Its type picks between two flows. Type 0
 * handles a payment outcome: bill-type products (jenis 3) show the bill screen, and other products
 * close the activity. The other type handles an inquiry and stores the returned product and
 * operator on the activity before showing the token or inquiry screen. Screens are shown with
 * replaceFragment, so the back button returns to the earlier fragment.
 */
package app.callback2;

import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiNominalActivity;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import app.listener.ResultListener;
import app.transaksi.InqTokenFragment;
import app.transaksi.InquiryFragment;
import app.transaksi.TagihanFragment;

public final class NominalCallback implements ResultListener {
   public final int CALLBACK_TYPE;
   public final NewTransaksiNominalActivity nominalActivity;

   public NominalCallback(NewTransaksiNominalActivity nominalActivity, int CALLBACK_TYPE) {
      this.CALLBACK_TYPE = CALLBACK_TYPE ;
      this.nominalActivity = nominalActivity;
   }

   @Override
   public final void onResult(int status, String kode, String nama, String nomor, ProductModel produk, OperatorModel operator) {
      switch (CALLBACK_TYPE) {
         case 0:
            // For a product of jenis other than 3, status 2 keeps the activity open and any other
            // status finishes it. For jenis 3, only status 1 does anything, and other statuses are
            // ignored.
            if (nominalActivity.product.getJenisproduk() != 3) {
                 if (status != 2) {
                    nominalActivity.finish();
                 }
              } else if (status == 1) {
                 TagihanFragment tagihanFragment = TagihanFragment.newInstance(nominalActivity.nomor, kode, nama, nomor, nominalActivity.menu.getNama(), nominalActivity.product.getKodepproduk());
                 nominalActivity.replaceFragment(tagihanFragment, nominalActivity.menu.getNama());
              }

            break;
         default:
              // Every status other than 1 is ignored, leaving the activity's product and operator
              // unchanged.
              if (status == 1) {
                 nominalActivity.product = produk;
                 nominalActivity.operator = operator;
                 if (nominalActivity.menu.getType() == 43) {
                    // Menu type 43 uses the first of the menu's operators. An empty operator list
                    // would throw here.
                    InqTokenFragment inqTokenFragment = InqTokenFragment.newInstance(nominalActivity.nomor, kode, (String)nominalActivity.menu.getOperators().get(0), nominalActivity.menu);
                    nominalActivity.replaceFragment(inqTokenFragment, nominalActivity.menu.getNama());
                 } else {
                    InquiryFragment inquiryFragment = InquiryFragment.newInstance(nominalActivity.nomor, kode, nama, nomor, nominalActivity.menu.getNama());
                    nominalActivity.replaceFragment(inquiryFragment, nominalActivity.menu.getNama());
                 }
              }
      }
   }
}
