/*
 * Handles backspace in one OTP box, identified by its index in the fragment's otpInputs list.
 */
package app.ui2;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;

public final class OtpKeyListener implements View.OnKeyListener {
    public final OtpFragment fragment;
    public final int index;

    public OtpKeyListener(OtpFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Acting only on ACTION_DOWN keeps one press from being handled a second time on release.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            // Backspace on an empty box clears the previous box and moves focus back to it.
            if (((TextInputEditText) this.fragment.otpInputs.get(this.index)).getText().toString().isEmpty() && this.index != 0) {
                ((TextInputEditText) this.fragment.otpInputs.get(this.index - 1)).setText("");
                ((TextInputEditText) this.fragment.otpInputs.get(this.index - 1)).requestFocus();
            }
        }
        // Returning false leaves the key event unconsumed, so the box's normal deletion still
        // runs.
        return false;
    }
}
