package app.callback2;

import com.m23.ririnpulsapayment.activity.transaksi.TransaksiOmniActivity;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import app.payment2.TransactionController;
import app.transaksi.TagihanFragment;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Callbacks for the Omni transaction activity. A picked payment method starts a new transaction
 * controller, which asks for the PIN before sending. A result replaces the screen with the bill
 * fragment built from the returned code, name and number.
 */
public final class OmniCallback implements ResultListener, ErrorListener {
   public final TransaksiOmniActivity transaksiOmniActivity;

   public OmniCallback(TransaksiOmniActivity transaksiOmniActivity) {
      this.transaksiOmniActivity = transaksiOmniActivity;
   }

   @Override
   public final void onPaymentMethodPicked(PaymentMethodModel paymentMethod) {
      // A new controller replaces any earlier one on each pick. The menu's product code goes
      // through String.valueOf before it is passed.
      this.transaksiOmniActivity.paymentRequest = new TransactionController(this.transaksiOmniActivity.kodeProduk, String.valueOf(this.transaksiOmniActivity.kategoriMenu.getProduk()), this.transaksiOmniActivity.kategoriMenu, paymentMethod, 6, 24, 1, this.transaksiOmniActivity);
      // Turned off before the PIN dialog is shown, so it is already in force when the transaction
      // runs.
      this.transaksiOmniActivity.paymentRequest.showSuccess = false;
      this.transaksiOmniActivity.paymentRequest.showPinDialog();
   }

   @Override
   public final void onResult(int status, String kode, String nama, String nomor, ProductModel produk, OperatorModel operator) {
      // The status is not checked, so every result, whether success or failure, opens the bill
      // screen.
      TagihanFragment tagihanFragment = TagihanFragment.newInstance(this.transaksiOmniActivity.nomor, kode, nama, nomor, this.transaksiOmniActivity.kategoriMenu.getNama(), this.transaksiOmniActivity.kategoriMenu.getProduk());
      this.transaksiOmniActivity.replaceFragment(tagihanFragment, this.transaksiOmniActivity.kategoriMenu.getNama());
   }

}
