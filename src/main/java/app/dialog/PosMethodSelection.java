/*
 * Pairs a chosen payment method with the PosMethodListener that picked it; the follow-up dialogs
 * receive this pair as their argument.
 */
package app.dialog;

import com.m23.ririnpulsapayment.models.objects.PosMethodModel;

public final class PosMethodSelection {

    public final PosMethodListener listener;
    public final PosMethodModel posMethod;

    public PosMethodSelection(PosMethodListener listener, PosMethodModel posMethod) {
        this.listener = listener;
        this.posMethod = posMethod;
    }
}
