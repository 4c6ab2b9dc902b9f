/*
 * Callback that reports the chosen OperatorModel to its implementer.
 */
package app.transaksi;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

public interface OperatorSelectListener {

    void onOperatorSelected(OperatorModel operator);
}
