/*
 * Handles the OTP screen's buttons by action code: 0 and 1 copy the service number, 2 validates
 * and submits the entered code, 3 opens a WhatsApp chat, and 4 or any other code resets the login
 * state and goes back.
 */
package app.ui2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.media.PopupState;
import android.view.View;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.LoginActivity;

public final class OtpClickListener implements View.OnClickListener {
    public final int action;
    public final OtpFragment fragment;

    public OtpClickListener(OtpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                OtpFragment.copyPhoneNumber(this.fragment);
                break;
            case 1:
                OtpFragment.copyPhoneNumber(this.fragment);
                break;
            case 2:
                // Validation and the background submit happen in OtpFragment.submitOtp, which
                // receives the PopupState built here from the small logo and empty strings.
                OtpFragment.submitOtp(this.fragment, new PopupState(R.drawable.main_logo_light_small, this.fragment.context, "", ""));
                break;
            case 3:
                // Opens a WhatsApp chat with the service number; the leading digit is replaced by country code 62.
                boolean flag = true;
                PackageManager packageManager = this.fragment.context.getPackageManager();
                try {
                    // getPackageInfo succeeds only when the app is installed;
                    // NameNotFoundException clears the flag, which picks the whatsapp: URI instead
                    // of the web link.
                    packageManager.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    flag = false;
                }
                if (flag) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // substring(1) needs a non-empty phoneNumber, which OtpFragment sets only when
                    // nomorcenter is present; a one-character number gives an empty phone
                    // parameter.
                    intent.setData(Uri.parse("http://api.whatsapp.com/send?phone=62" + this.fragment.phoneNumber.substring(1) + "&text=otp"));
                    this.fragment.context.startActivity(intent);
                    break;
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("whatsapp://send?phone=62" + this.fragment.phoneNumber.substring(1) + "&text=otp"));
                    this.fragment.context.startActivity(intent);
                    break;
                }
            default:
                // Clears the host's login progress (input set to a single space, token and number
                // nulled, step back to 0) before the back press, so the number screen starts again
                // from the first step.
                LoginActivity loginActivity = (LoginActivity) this.fragment.listener;
                loginActivity.loginFragment.nomorInput.setText(" ");
                loginActivity.sessionToken = null;
                loginActivity.phoneNumber = null;
                loginActivity.step = 0;
                ((Activity) this.fragment.context).onBackPressed();
                break;
        }
    }
}
