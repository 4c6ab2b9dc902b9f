/*
 * Click handler for a payment-method card: position 0 passes the ticket model to the owning
 * fragment's ticketListener through c, and any other position passes the saldo model.
 */
package app.ui.fragments;

import android.view.View;

import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int index;
    public final PaymentMethodFragment owner;

    public PaymentMethodClickListener(PaymentMethodFragment paymentMethodFragment, int position) {
        index = position;
        this.owner = paymentMethodFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any index other than 0 is treated as the saldo choice.
        int tempIndex = index;
        PaymentMethodFragment paymentMethodFragment = this.owner;
        switch (tempIndex) {
            case 0:
                paymentMethodFragment.ticketListener.c(PaymentMethodModel.getTiketModel());
                return;
            default:
                paymentMethodFragment.ticketListener.c(PaymentMethodModel.getSaldoModel());
                return;
        }
    }
}
