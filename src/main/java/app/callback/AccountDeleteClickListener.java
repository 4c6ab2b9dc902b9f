/*
 * Handles the two buttons of the account-deletion screen: kind 0 closes the activity, and every
 * other kind opens a confirmation dialog whose outcome is passed to a CallbackHandler built with
 * code 19 and this listener.
 */
package app.callback;

import android.graphics.drawable.Drawable;
import android.view.View;

import dialog.AlertDialogBuilder;
import androidx.core.content.ContextCompat;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.HapusAkunActivity;
import messaging.CallbackHandler;

public final class AccountDeleteClickListener implements View.OnClickListener {
    public final HapusAkunActivity activity;
    public final int kind;

    public AccountDeleteClickListener(HapusAkunActivity hapusAkunActivity, int i) {
        this.kind = i;
        this.activity = hapusAkunActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            // Any kind other than 0 lands here; this method sends nothing itself and only opens
            // the dialog.
            default:
                HapusAkunActivity hapusAkunActivity = this.activity;
                Drawable icon = ContextCompat.getDrawable(hapusAkunActivity, R.drawable.warning_image);
                new AlertDialogBuilder(hapusAkunActivity, icon, hapusAkunActivity.getString(R.string.hapus_akun_confirm), hapusAkunActivity.getString(R.string.konfirmasi), new CallbackHandler(19, this));
                return;
        }
    }
}
