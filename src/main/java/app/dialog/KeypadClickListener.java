/*
 * Routes each AmountKeypad button to an action by selector: digit and zero-group keys go through
 * appendDigit, selector 4 deletes the last character, and selector 5 adds the multiply sign.
 * Deleting and multiplying both keep target.multiplying in step with the multiply button, so the
 * button is disabled while an 'x' is pending and enabled again once that 'x' is deleted.
 */
package app.dialog;

import android.view.View;

import com.m23.ririnpulsapayment.R;

import java.util.Objects;

import app.payment2.AppUtils;
import app.util.ApiParams;

public final class KeypadClickListener implements View.OnClickListener {

    public final int selector;
    public final AmountKeypad target;

    public KeypadClickListener(AmountKeypad target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {

        // Selector 0 types 9, 1 to 3 type "0", "00" and "000", 6 to 12 type 1 to 7, and any other
        // selector types 8.
        switch (selector) {

            case 0 -> {
                AmountKeypad.appendDigit(target, "9");
            }

            case 1 -> {
                AmountKeypad.appendDigit(target, "0");
                return;
            }

            case 2 -> {
                AmountKeypad.appendDigit(target, "00");
            }

            case 3 -> {
                AmountKeypad.appendDigit(target, "000");
            }

            case 4 -> {
                // Nothing happens on empty input. The redraw after removal recomputes the total,
                // so "12x3" becomes "12x" and shows 12.
                if (target.input.length() > 0) {

                    // Removing the multiply sign enables the multiply button again
                    if (target.input.charAt(target.input.length() - 1) == 'x') {
                        target.multiplying = false;
                        target.multiplyButton.setBackgroundColor(target.context.getColor(R.color.NomorHpEditTextColor));
                        target.multiplyButton.setEnabled(true);
                    }

                    target.input = target.input.substring(0, target.input.length() - 1);
                    target.refreshDisplay();
                }
            }

            case 5 -> {
                // The multiply sign needs a non-empty input that has no pending sign and does not
                // already end in 'x'.
                if (!target.multiplying && target.input.length() > 0 && !target.input.endsWith("x")) {

                    String testQuantity = "";

                    try {
                        testQuantity = AppUtils.formatNumber(target.parseQuantity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The sign is added only when the formatted quantity is not the text "0". An
                    // empty result from a formatting exception still passes this check.
                    if (!Objects.equals(testQuantity, "0")) {
                        target.multiplying = true;
                        target.multiplyButton.setBackgroundColor(target.context.getColor(R.color.DisabledState));
                        target.multiplyButton.setEnabled(false);
                        target.input = ApiParams.append(new StringBuilder(), target.input, "x");
                        target.refreshDisplay();
                    }
                }
            }

            case 6 -> {
                AmountKeypad.appendDigit(target, "1");
                return;
            }

            case 7 -> {
                AmountKeypad.appendDigit(target, "2");
                return;
            }

            case 8 -> {
                AmountKeypad.appendDigit(target, "3");
            }

            case 9 -> {
                AmountKeypad.appendDigit(target, "4");
                return;
            }

            case 10 -> {
                AmountKeypad.appendDigit(target, "5");
            }

            case 11 -> {
                AmountKeypad.appendDigit(target, "6");
                return;
            }

            case 12 -> {
                AmountKeypad.appendDigit(target, "7");
                return;
            }

            default -> {
                AmountKeypad.appendDigit(target, "8");
            }
        }
    }
}
