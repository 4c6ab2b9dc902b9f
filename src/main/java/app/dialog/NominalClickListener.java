package app.dialog;

import android.view.View;

/**
 * The two suggested-cash buttons of the cash payment sheet (code 0 the lower, 1 the higher
 * amount): a tap puts that amount in as the cash paid, replacing what was typed.
 */
public final class NominalClickListener implements View.OnClickListener {
    public final int nominal;
    public final int code;
    public final CashPaymentDialog payment;

    public NominalClickListener(int nominal, int code, CashPaymentDialog payment) {
        this.nominal = nominal;
        this.code = code;
        this.payment = payment;
    }

    @Override
    public final void onClick(View view) {
        payment.input = String.valueOf(nominal);
        payment.updateDisplay();
    }
}
