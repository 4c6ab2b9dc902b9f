/*
 * Maps each CashPaymentDialog keypad button to an action by selector: every selector except 6
 * types a digit or a zero group through appendDigit, and 6 deletes the last character.
 */
package app.dialog;

import android.view.View;

public final class DigitClickListener implements View.OnClickListener {

    public final int selector;
    public final CashPaymentDialog target;

    public DigitClickListener(CashPaymentDialog target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Selectors 0 to 2 type 7 to 9, 3 to 5 type "0", "00" and "000", and 7 to 11 type 1 to 5.
        switch (selector) {

            case 0 -> {
                CashPaymentDialog.appendDigit(target, "7");
            }

            case 1 -> {
                CashPaymentDialog.appendDigit(target, "8");
            }

            case 2 -> {
                CashPaymentDialog.appendDigit(target, "9");
            }

            case 3 -> {
                CashPaymentDialog.appendDigit(target, "0");
            }

            case 4 -> {
                CashPaymentDialog.appendDigit(target, "00");
            }

            case 5 -> {
                CashPaymentDialog.appendDigit(target, "000");
            }

            // On empty input nothing happens, so substring is never called on an empty string;
            // otherwise one character is dropped and the change line is recomputed.
            case 6 -> {
                if (target.input.length() > 0) {
                    target.input.charAt(target.input.length() - 1);
                    target.input = target.input.substring(0, target.input.length() - 1);
                    target.updateDisplay();
                }
            }

            case 7 -> {
                CashPaymentDialog.appendDigit(target, "1");
            }

            case 8 -> {
                CashPaymentDialog.appendDigit(target, "2");
            }

            case 9 -> {
                CashPaymentDialog.appendDigit(target, "3");
            }

            case 10 -> {
                CashPaymentDialog.appendDigit(target, "4");
            }

            case 11 -> {
                CashPaymentDialog.appendDigit(target, "5");
            }

            // Any selector above 11 or below 0 types 6.
            default -> {
                CashPaymentDialog.appendDigit(target, "6");
            }
        }
    }
}
