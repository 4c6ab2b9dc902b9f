/*
 * Holds the state of a cash payment keypad: the amount owed in total, the typed cash amount in
 * input, and the views that show them. Digit listeners feed appendDigit, which edits input and
 * calls updateDisplay to redraw the summary and change lines. PayClickListener later reads input
 * and total and submits through the stored PosMethodSelection. summaryText and changeText must be
 * set before the first keypress.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

import app.payment2.AppUtils;
import app.util.ApiParams;
import com.m23.ririnpulsapayment.utils.ViewInflater;

public final class CashPaymentDialog {

    public Dialog dialog;
    public PosMethodSelection transaction;
    public final Context context;
    public String input;
    /**
     * Amount owed, fixed at construction; PayClickListener and ValueClickListener compare against
     * it.
     */
    public final int total;

    public TextView changeText;
    public TextView summaryText;
    public MaterialButton button1;
    public MaterialButton button2;
    public MaterialButton button3;
    public MaterialButton button4;
    public MaterialButton button5;
    public MaterialButton button6;
    public MaterialButton button7;
    public MaterialButton button8;
    public MaterialButton button9;
    public MaterialButton button0;
    public MaterialButton button00;
    public MaterialButton button000;
    public MaterialButton deleteButton;
    public MaterialButton exactButton;
    public MaterialButton roundDownButton;
    public MaterialButton roundUpButton;
    public MaterialButton okButton;

    public CashPaymentDialog(int totalPrice, Context context, PosMethodSelection transaction) {
        this.transaction = null;
        this.input = "";
        this.context = context;
        this.transaction = transaction;
        this.total = totalPrice;
    }

    // Digits containing a zero are ignored while the input is empty
    public static void appendDigit(CashPaymentDialog payment, String digit) {

        // Throws NullPointerException when payment is null, before input is read.
        payment.getClass();

        if (!digit.contains("0") || payment.input.length() != 0) {
            StringBuilder stringBuilder12 = new StringBuilder();
            payment.input = ApiParams.append(stringBuilder12, payment.input, digit);
            payment.updateDisplay();
        }
    }

    public final void updateDisplay() {
        String summary;

        // Same split rules as AmountKeypad: "5000x" shows the formatted first part with " x"
        // appended, and "5000x2" shows both parts.
        String[] inputArray10 = this.input.split("x");
        if (inputArray10.length > 0) {
            if (inputArray10.length == 1) {
                summary = "Rp. " + AppUtils.formatNumberString(inputArray10[0]);
                if (this.input.endsWith("x")) {
                    summary = ViewInflater.append(summary, " x");
                }
            } else {
                summary = "Rp. " + AppUtils.formatNumberString(inputArray10[0]) + " x " + AppUtils.formatNumberString(inputArray10[1]);
            }
            this.summaryText.setText(summary);
        } else {
            this.summaryText.setText(this.input);
        }

        int change = 0;

        // Change uses Integer.parseInt on the raw input, so any input containing 'x' or beyond int
        // range leaves change at 0. For example, total 15000 and input "20000" give change 5000,
        // while "20000" against a total of 25000 gives 0.
        try {
            int paid = Integer.parseInt(this.input);
            if (paid > this.total) {
                change = paid - this.total;
            }
        } catch (Exception ignored) {
        }

        // changeText shows the change only when it is positive, and is cleared otherwise.
        if (change > 0) {
            // The summary variable is reused here for the change label.
            summary = "Kembali: " + AppUtils.formatNumber(change);
            this.changeText.setText(summary);
        } else {
            this.changeText.setText("");
        }
    }
}
