/*
 * Callback with a single method, onRekeningSelected, which receives one PosRekeningModel.
 */
package app.adapters;

import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;

public interface RekeningSelectionListener {
    void onRekeningSelected(PosRekeningModel selectedRekening);
}
