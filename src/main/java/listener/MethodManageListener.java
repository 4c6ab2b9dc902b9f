package listener;

import com.m23.ririnpulsapayment.models.objects.PosMethodModel;

/**
 * Receives the POS payment method tapped in the method list of KasirManageMethodActivity.
 */
public interface MethodManageListener {
    void onMethodSelected(PosMethodModel method);
}
