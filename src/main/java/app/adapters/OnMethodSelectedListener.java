/*
 * Callback interface with a single method that is handed a selected PosMethodModel.
 */
package app.adapters;

import com.m23.ririnpulsapayment.models.objects.PosMethodModel;

public interface OnMethodSelectedListener {
    void onMethodSelected(PosMethodModel posMethodModel);
}
