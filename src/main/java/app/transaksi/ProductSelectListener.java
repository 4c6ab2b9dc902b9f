/*
 * Callback that hands over a chosen product together with its operator.
 */
package app.transaksi;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

public interface ProductSelectListener {
    void onProductSelected(ProductModel model, OperatorModel operator);
}
