/*
 * Callback given the PaymentMethodModel chosen in the payment method dialog.
 */
package app.dialog;

import com.m23.ririnpulsapayment.models.objects.PaymentMethodModel;

public interface PaymentMethodListener {
    void onPaymentMethodSelected(PaymentMethodModel method);
}
