/*
 * Declares a single callback taking a prefix string and an OperatorModel.
 */
package app.transaksi;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

public interface OperatorSelectListener2 {

    void onOperatorSelected(String prefix, OperatorModel operator);

}
