/*
 * Rewrites the field after every edit: it strips all spaces, puts one back before every fourth
 * character, and writes the result back only when it differs, with a flag guarding its own
 * rewrite.
 */
package com.m23.ririnpulsapayment.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a phone number in blocks of four digits as it is typed, e.g. "081234567890" as
 * "0812 3456 7890". Only the spaces change; whoever reads the number removes them.
 */
public final class SpacedNumberWatcher implements TextWatcher {
    public final EditText input;
    private boolean formatting;

    public SpacedNumberWatcher(EditText input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The replace below fires afterTextChanged again; this flag makes that nested call return
        // at once.
        if (formatting) {
            return;
        }
        String plain = editable.toString().replace(" ", "");
        StringBuilder spaced = new StringBuilder(plain.length() + plain.length() / 4);
        for (int i = 0; i < plain.length(); i++) {
            // A space goes before indices 4, 8 and so on, so nine digits give "1234 5678 9".
            if (i > 0 && i % 4 == 0) {
                spaced.append(' ');
            }
            spaced.append(plain.charAt(i));
        }
        String formatted = spaced.toString();
        // Skipping text that already matches stops each rewrite from setting off another one.
        if (!formatted.equals(editable.toString())) {
            formatting = true;
            editable.replace(0, editable.length(), formatted);
            formatting = false;
            // After the rewrite the cursor goes to the end of the text.
            input.setSelection(editable.length());
        }
    }
}
