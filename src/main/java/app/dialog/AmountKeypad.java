/*
 * Keeps the state of an amount keypad dialog: the typed string in input, a flag for a pending
 * multiply sign, and the text views that show the price line and the computed quantity.
 * appendDigit and KeypadClickListener edit input and then call refreshDisplay, which derives both
 * texts from input through parseQuantity. priceText and totalText must be assigned before the
 * first keypress, since refreshDisplay writes to them directly.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.activity.KasirActivity;

import java.math.BigInteger;

import cart.CartItem;
import app.payment2.AppUtils;
import app.util.ApiParams;
import app.callback.MultiCallback;
import com.m23.ririnpulsapayment.utils.ViewInflater;

public final class AmountKeypad {

    public final Context context;
    public Dialog dialog;
    public TextInputLayout noteInput;
    public MultiCallback callback;
    public CartItem item;
    /**
     * Raw typed text; starts empty and is parsed by splitting on 'x'.
     */
    public String input;
    /**
     * Set by KeypadClickListener when an 'x' is added and cleared when that 'x' is deleted, so the
     * multiply button refuses a second sign while one is pending.
     */
    public boolean multiplying;

    public TextView priceText;
    public TextView totalText;
    public MaterialButton button1;
    public MaterialButton button2;
    public MaterialButton button3;
    public MaterialButton button4;
    public MaterialButton button5;
    public MaterialButton button6;
    public MaterialButton button7;
    public MaterialButton button8;
    public MaterialButton button9;
    public MaterialButton deleteButton;
    public MaterialButton cartButton;
    public MaterialButton button0;
    public MaterialButton button00;
    public MaterialButton button000;

    public MaterialButton multiplyButton;

    public AmountKeypad(KasirActivity activity, MultiCallback multiCallback) {
        this.callback = null;
        this.input = "";
        this.multiplying = false;
        this.context = activity;
        this.callback = multiCallback;
    }

    // Digits containing a zero are ignored while the input is empty
    public static void appendDigit(AmountKeypad keypad, String digit) {

        // Throws NullPointerException here when keypad is null, before input is touched.
        keypad.getClass();

        // The guard checks contains("0"), so "0", "00" and "000" are all dropped on empty input,
        // while "5" is accepted.
        if (!digit.contains("0") || keypad.input.length() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            keypad.input = ApiParams.append(stringBuilder, keypad.input, digit);
            keypad.refreshDisplay();
        }
    }

    // Input of the form "a" or "axb" gives a or a * b
    public final int parseQuantity() {
        // split drops trailing empty parts, so "12x" parses as 12. An empty input yields one empty
        // part whose BigInteger parse throws, returning 0. "12x3" gives 36, and any third part is
        // ignored. A product beyond int range keeps only its low 32 bits through intValue.
        try {
            BigInteger total = new BigInteger("0");
            String[] inputArray = this.input.split("x");
            // Length zero occurs only when input is made of 'x' characters alone, leaving total at
            // 0.
            if (inputArray.length > 0) {
                if (inputArray.length == 1) {
                    total = new BigInteger(inputArray[0]);
                } else {
                    total = new BigInteger(inputArray[0]).multiply(new BigInteger(inputArray[1]));
                }
            }
            return total.intValue();
        } catch (Exception exception) {
            exception.printStackTrace();
            return 0;
        }
    }

    /**
     * For "12x" the price line is "Rp. " plus the formatted 12 and " x", and the total line shows
     * the formatted 12.
     */
    public final void refreshDisplay() {
        String priceString;
        String[] inputArray = this.input.split("x");
        if (inputArray.length > 0) {
            if (inputArray.length == 1) {
                priceString = "Rp. " + AppUtils.formatNumberString(inputArray[0]);
                // split loses the trailing 'x', so it is put back on the line here to show that a
                // multiplier is awaited.
                if (this.input.endsWith("x")) {
                    priceString = ViewInflater.append(priceString, " x");
                }
            } else {
                priceString = "Rp. " + AppUtils.formatNumberString(inputArray[0]) + " x " + AppUtils.formatNumberString(inputArray[1]);
            }
            this.priceText.setText(priceString);
        } else {
            this.priceText.setText(this.input);
        }

        String quantityString = "";

        // If formatting throws, totalText is set to an empty string.
        try {
            quantityString = AppUtils.formatNumber(parseQuantity());
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        this.totalText.setText(quantityString);
    }
}
