package app.transaksi;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

/**
 * Host of NomorKolektifFragment: receives the chosen product and operator with the id of the
 * saved number list they apply to ("" when no list was chosen).
 */
public interface NomorHost {
    void onProductSelected(String nomorList, ProductModel product, OperatorModel operator);
}
