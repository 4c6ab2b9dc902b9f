package listener;

import android.view.View;

import com.m23.ririnpulsapayment.activity.BiometricSettingsActivity;

import app.core2.DelegatingAdapter;
import messaging.CallbackHandler;

/**
 * Clicks of the fingerprint settings screen. Code 0 is the toolbar's back arrow. Code 1 (the add
 * card) asks for the PIN and the fingerprint, then registers it (CallbackHandler.onAuthenticated
 * sends addBiometric). Code 2 (the delete button) asks for them too, then removes it
 * (DelegatingAdapter.onCipherReady sends deleteBiometric).
 */
public final class BiometricClickListener implements View.OnClickListener {
    /** CallbackHandler type of the registration; onAuthenticated does not depend on it. */
    private static final int REGISTER = 30;

    public final BiometricSettingsActivity activity;
    public final int code;

    public BiometricClickListener(BiometricSettingsActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (this.code) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                this.activity.showPinDialog(true, new CallbackHandler(REGISTER, this));
                return;
            default:
                this.activity.showPinDialog(false, new DelegatingAdapter(this));
        }
    }
}
