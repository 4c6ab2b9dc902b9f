/*
 * Single-method callback that is handed an OperatorModel when one is selected.
 */
package app.adapters;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;

public interface OnOperatorSelectedListener{
    void onOperatorSelected(OperatorModel o);
}
