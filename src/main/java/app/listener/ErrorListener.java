package app.listener;

import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;

/**
 * Receives the payment method picked in the product confirmation dialog; the receiver builds the
 * transaction for it. A null method means the dialog went on without a payment method.
 */
public interface ErrorListener {
    void onPaymentMethodPicked(PaymentMethodModel method);
}
