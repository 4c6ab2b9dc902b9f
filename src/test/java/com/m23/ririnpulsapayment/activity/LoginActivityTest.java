/*
 * Drives the login flow: a number is entered, the SMS method is chosen and the five-box OTP form
 * is filled. A right code opens MainActivity with the signed-in user and leaves a session token
 * stored. A wrong code shows a dialog and leaves no token. enterNumber must run first, since
 * typeOtp needs the OTP fragment it waits for.
 */
package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ui2.OtpFragment;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends JobHarness {

    private LoginActivity enterNumber() {
        // The "mainactivity" extra is set to true; the right code then leads to MainActivity.
        LoginActivity login = launch(LoginActivity.class, new Intent().putExtra("mainactivity", true));
        type(login.findViewById(R.id.nomor_input_text), NUMBER);
        click(login.findViewById(R.id.nomor_login_btn));
        waitFor("the OTP method choice", () -> login.findViewById(R.id.card_sms) != null);
        click(login.findViewById(R.id.card_sms));
        // The OTP form lives in a bottom fragment, so both the fragment and its send button must
        // exist before typing.
        waitFor("the OTP form", () -> login.bottomFragment != null && login.findViewById(R.id.otp_send) != null);
        return login;
    }

    private void typeOtp(LoginActivity login, String otp) {
        int[] boxes = {R.id.otp_input, R.id.otp_input1, R.id.otp_input2, R.id.otp_input3, R.id.otp_input4};
        for (int i = 0; i < boxes.length; i++) {
            // Each box gets one character, so "00000" puts "0" in every box; a code shorter than
            // five characters makes substring throw.
            type(login.findViewById(boxes[i]), otp.substring(i, i + 1));
        }
        click(login.findViewById(R.id.otp_send));
    }

    @Test
    public void rightOtpSignsInAndKeepsTheSession() {
        LoginActivity login = enterNumber();
        typeOtp(login, OTP);
        MainActivity main = next(MainActivity.class);
        UserModel user = main.getIntent().getParcelableExtra("user");
        assertEquals("R0001", user.getId());
        assertFalse(ViewUtils.getSessionToken(app).isEmpty());
    }

    @Test
    public void wrongOtpIsRefused() {
        LoginActivity login = enterNumber();
        typeOtp(login, "00000");
        dialog();
        // A failed login may leave the token unset or empty; either one counts as signed out.
        assertTrue(ViewUtils.getSessionToken(app) == null || ViewUtils.getSessionToken(app).isEmpty());
    }
}
