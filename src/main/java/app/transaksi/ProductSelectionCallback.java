/*
 * Callback that receives the chosen nomor, product and operator; NomorProdukFragment keeps its
 * context as one when the context implements it.
 */
package app.transaksi;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

public interface ProductSelectionCallback
{
    void onProductSelected(final String nomor, final ProductModel product, final OperatorModel operator);
}
