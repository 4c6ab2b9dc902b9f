package com.m23.ririnpulsapayment.utils;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import app.core.MultiTaskHelper;
import app.ui2.OtpFragment;

/**
 * Watches one OTP box (position holder.kind of holder.data's otpInputs): once a digit is typed,
 * focus moves on to the next box, so the code can be typed in one go.
 */
public final class OtpAutoAdvanceWatcher implements TextWatcher {
    public final MultiTaskHelper holder;

    public OtpAutoAdvanceWatcher(MultiTaskHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        ArrayList inputs = ((OtpFragment) holder.data).otpInputs;
        int next = holder.kind + 1;
        // The last box keeps focus; an emptied box stays where it is (OtpKeyListener goes back).
        if (s.length() > 0 && next < inputs.size()) {
            ((TextInputEditText) inputs.get(next)).requestFocus();
        }
    }
}
