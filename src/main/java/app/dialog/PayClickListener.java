/*
 * Handles two CashPaymentDialog buttons: selector 0 checks the typed cash against the amount owed
 * and submits the transaction, and any other selector fills input with the exact total. Both reach
 * the dialog through target.target.
 */
package app.dialog;

import android.view.View;
import android.widget.Toast;

import java.math.BigInteger;

public final class PayClickListener implements View.OnClickListener {

    public final int selector;
    public final DialogTask target;

    public PayClickListener(DialogTask target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 -> {
                CashPaymentDialog paymentDialog0 = (CashPaymentDialog) target.target;
                // Empty input makes the pay button do nothing.
                if (paymentDialog0.input.length() > 0) {
                    CashPaymentDialog dialog1 = (CashPaymentDialog) target.target;

                    int inputTotal1 = 0;
                    try {
                        BigInteger total2 = new BigInteger("0");
                        // Parses input the same way as AmountKeypad.parseQuantity: "5000" gives
                        // 5000, "2000x3" gives 6000, and a failed parse leaves 0. A product beyond
                        // int range keeps only its low 32 bits and may turn negative.
                        String[] inputArray2 = dialog1.input.split("x");
                        if (inputArray2.length > 0) {
                            if (inputArray2.length == 1) {
                                total2 = new BigInteger(inputArray2[0]);
                            } else {
                                total2 = new BigInteger(inputArray2[0]).multiply(new BigInteger(inputArray2[1]));
                            }
                        }
                        inputTotal1 = total2.intValue();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }

                    // For example, a total of 10000 with 8000 typed shows a toast and keeps the
                    // dialog open.
                    if (inputTotal1 < dialog1.total) {
                        Toast.makeText(dialog1.context, "Uang Tunai tidak cukup", Toast.LENGTH_SHORT).show();

                    } else if (inputTotal1 > 0) {
                        // Change comes from the parsed amount, so an "axb" entry gets its real
                        // change, e.g. total 5000 and "2000x3" pays 6000 with change 1000.
                        int change1 = 0;
                        if (inputTotal1 > dialog1.total) {
                            change1 = inputTotal1 - dialog1.total;
                        }

                        PosMethodSelection method2 = dialog1.transaction;
                        // Passes the payment method's name, the amount paid and the change, with
                        // the last two arguments null.
                        CashierTransactionDialog.submitTransaction(method2.listener.cashier, method2.posMethod.getNama(), inputTotal1, change1, null, null);
                        dialog1.dialog.dismiss();

                    } else {
                        // Reached only when the parsed amount is 0 or less yet not below total,
                        // for example a total of 0 with input that failed to parse.
                        Toast.makeText(dialog1.context, "Harga tidak boleh 0", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            default -> {
                CashPaymentDialog dialog0 = (CashPaymentDialog) target.target;
                // With a total of 0 or less, the input is left unchanged.
                if (dialog0.total > 0) {
                    dialog0.input = String.valueOf(dialog0.total);
                    ((CashPaymentDialog) target.target).updateDisplay();
                }
            }
        }
    }
}
