package app.callback2;

import com.m23.ririnpulsapayment.activity.transaksi.NewTransaksiPrefixInput;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import app.payment2.TransactionController;
import app.transaksi.InquiryFragment;

import app.listener.ErrorListener;
import app.listener.ResultListener;

/**
 * Callbacks for the prefix-input transaction activity. Picking a payment method builds and stores
 * a new transaction controller and opens its PIN dialog. A successful inquiry result stores the
 * returned product and operator and shows the inquiry fragment.
 */
public final class PaymentSelectCallback implements ResultListener, ErrorListener {
   public final NewTransaksiPrefixInput input;

   public PaymentSelectCallback(NewTransaksiPrefixInput input) {
      this.input = input;
   }

   @Override
   public final void onPaymentMethodPicked(PaymentMethodModel paymentMethod) {
     // The controller is kept on the activity, and a later pick replaces it.
     input.controller = new TransactionController(input.nomor, input.product, input.menu, paymentMethod, 6, 0, 1, input);
     input.controller.showSuccess = false;
     input.controller.showPinDialog();
   }

   @Override
   public final void onResult(int status, String kode, String nama, String nomor, ProductModel produk, OperatorModel operator) {
      // Only status 1 changes anything; other statuses leave the screen and stored product as they
      // were.
      if (status == 1) {
         input.product = produk;
         input.operator = operator;
         InquiryFragment inquiryFragment = InquiryFragment.newInstance(input.nomor, kode, nama, nomor, input.menu.getNama());
         // Stored on the activity as well as shown, so the activity keeps a reference to the
         // current inquiry screen.
         this.input.fragment = inquiryFragment;
         input.replaceFragment(inquiryFragment, input.menu.getNama());
      }
   }
}
