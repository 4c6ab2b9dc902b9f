package listener;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import app.transaksi.ProductSelectListener;

/**
 * Host of the voucher flow (TransaksiVoucherActivity): told which voucher product, of which
 * operator, was chosen, so it can ask for the number next. It is the ProductSelectListener that
 * PilihProdukFragment takes from its host: the product list's pick is handed on here.
 */
public interface VoucherProductListener extends ProductSelectListener {
    void onVoucherProductSelected(ProductModel product, OperatorModel operator);

    @Override
    default void onProductSelected(ProductModel product, OperatorModel operator) {
        onVoucherProductSelected(product, operator);
    }
}
