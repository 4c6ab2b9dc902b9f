package app.callback;

import android.content.Intent;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.activity.MainActivity;
import com.m23.ririnpulsapayment.activity.RegisterActivity;
import com.m23.ririnpulsapayment.models.responses.LoginResponse;

import app.runnable.DispatchRunnable;
import dialog.AlertDialogBuilder;

/**
 * Finishes the OTP login on the UI thread (MultiCallback's login reply). Kind 0 is an accepted
 * OTP: a number that has no account yet goes on to registration with that number, a registered
 * one opens the home screen with the returned user. Kind 1 is a refused OTP and shows the
 * server's message.
 */
public final class LoginResultRunnable implements Runnable {
    public final MultiCallback callback;
    public final LoginResponse response;
    public final int kind;

    public LoginResultRunnable(MultiCallback callback, LoginResponse response, int kind) {
        this.callback = callback;
        this.response = response;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LoginActivity activity = (LoginActivity) ((DispatchRunnable) callback.owner).activity;
        if (kind != 0) {
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.login_gagal), (String) response.message);
            return;
        }
        Intent intent;
        if (response.registered != null && !response.registered) {
            intent = new Intent(activity, RegisterActivity.class).putExtra("nomor", activity.phoneNumber);
        } else {
            intent = new Intent(activity, MainActivity.class).putExtra("user", response.user);
        }
        activity.startActivity(intent);
        activity.finish();
    }
}
