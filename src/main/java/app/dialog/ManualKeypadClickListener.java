package app.dialog;

import android.view.View;

/**
 * Keys of the manual amount keypad (DialogTask kind 9): the name DialogTask builds them by. The
 * keys themselves are the app's KeypadClickListener (same codes: 6 to 13 type the digits 1 to 8, 0
 * types 9, 1 types 0, 2 types "00" and 3 "000"; 4 deletes the last character and 5, the x key,
 * starts the multiplier), which this hands each click on to.
 */
public final class ManualKeypadClickListener implements View.OnClickListener {
    public final AmountKeypad keypad;
    public final int code;
    private final KeypadClickListener keys;

    public ManualKeypadClickListener(AmountKeypad keypad, int code) {
        this.keypad = keypad;
        this.code = code;
        this.keys = new KeypadClickListener(keypad, code);
    }

    @Override
    public final void onClick(View view) {
        keys.onClick(view);
    }
}
