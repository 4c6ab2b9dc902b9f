package app.dialog;

import android.view.View;

/**
 * Keys of the manual amount keypad (DialogTask kind 9). Codes 6 to 13 type the digits 1 to 8, 0
 * types 9, 1 types 0, 2 types "00" and 3 "000"; 4 deletes the last character and 5 (the x key)
 * starts the multiplier, so the entry reads "price x quantity".
 */
public final class ManualKeypadClickListener implements View.OnClickListener {
    private static final String[] KEYS = {"9", "0", "00", "000", null, null, "1", "2", "3", "4", "5", "6", "7", "8"};

    public final AmountKeypad keypad;
    public final int code;

    public ManualKeypadClickListener(AmountKeypad keypad, int code) {
        this.keypad = keypad;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (code) {
            case 4: {
                String input = keypad.input;
                if (input.length() > 0) {
                    if (input.endsWith("x")) {
                        keypad.multiplying = false;
                    }
                    keypad.input = input.substring(0, input.length() - 1);
                    keypad.refreshDisplay();
                }
                return;
            }
            case 5:
                // Only one multiplier, and only after a price has been typed.
                if (!keypad.multiplying && keypad.input.length() > 0) {
                    keypad.multiplying = true;
                    keypad.input = keypad.input + "x";
                    keypad.refreshDisplay();
                }
                return;
            default:
                AmountKeypad.appendDigit(keypad, KEYS[code]);
        }
    }
}
