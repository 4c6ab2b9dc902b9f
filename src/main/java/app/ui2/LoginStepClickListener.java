/*
 * Routes clicks on the OTP method screen by step: step 0 asks the LoginActivity host to send
 * request 1, step 1 sends request 2, and any other step acts as a back press.
 */
package app.ui2;

import android.app.Activity;
import android.view.View;

import com.m23.ririnpulsapayment.activity.LoginActivity;

public final class LoginStepClickListener implements View.OnClickListener {
    public final int step;
    public final OtpMethodFragment owner;

    public LoginStepClickListener(OtpMethodFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        switch (this.step) {
            case 0:
                // A null listener makes the click do nothing; a non-null listener that is not a
                // LoginActivity would throw ClassCastException at the cast.
                if (this.owner.listener != null) {
                    ((LoginActivity) this.owner.listener).sendRequest(1);
                    break;
                }
                break;
            case 1:
                if (this.owner.listener != null) {
                    ((LoginActivity) this.owner.listener).sendRequest(2);
                    break;
                }
                break;
            default:
                ((Activity) this.owner.context).onBackPressed();
                break;
        }
    }
}
