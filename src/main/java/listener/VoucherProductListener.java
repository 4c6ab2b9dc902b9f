package listener;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

/**
 * Host of the voucher flow (TransaksiVoucherActivity): told which voucher product, of which
 * operator, was chosen, so it can ask for the number next.
 */
public interface VoucherProductListener {
    void onVoucherProductSelected(ProductModel product, OperatorModel operator);
}
