/*
 * Handles clicks in PinConfirmFragment, with the type chosen at construction. Type 0 calls
 * b0(false, false) and nothing else. Type 1 fills the fragment's request with the typed PIN and
 * biometric false, calls b0, then hands the request to the fragment's callback. Any other type
 * shows the biometric prompt when a key is registered, or else builds an alert dialog with a
 * MainCallback.
 */
package app.ui2;

import android.content.Context;
import android.view.View;

import dialog.AlertDialogBuilder;
import request.TransactionRequest;

import com.m23.ririnpulsapayment.R;

public final class PinConfirmClickListener implements View.OnClickListener {
    public final int type;
    public final PinConfirmFragment owner;

    public PinConfirmClickListener(PinConfirmFragment pinConfirmFragment, int i) {
        this.type = i;
        this.owner = pinConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        final PinConfirmFragment pinConfirmFragment = this.owner;
        switch (i) {
            case 0:
                // Toolbar navigation: calls b0 without filling or sending the request.
                pinConfirmFragment.b0(false, false);
                return;
            case 1:
                TransactionRequest transactionRequest = pinConfirmFragment.request;
                transactionRequest.biometric = false;
                // The request is filled before b0 and before the callback, so the callback
                // receives the typed PIN in the same object.
                transactionRequest.pin = String.valueOf(pinConfirmFragment.pinInput.getText());
                pinConfirmFragment.b0(false, false);
                // Uses the callback captured in PinConfirmFragment.D; that method assigns it only
                // when the context is a PinCallback.
                pinConfirmFragment.callback.onPaymentResult(pinConfirmFragment.request);
                return;
            default:
                // biometricRegistered is worked out in the fragment's M method from the stored
                // biometric key.
                if (pinConfirmFragment.biometricRegistered) {
                    pinConfirmFragment.showBiometricPrompt();
                    return;
                }
                final MainCallback mainCallback = new MainCallback(2, this);
                Context context = pinConfirmFragment.context;
                Object obj = a0.e_2.a;
                // The alert takes the context, the alert image, two string resources and the
                // MainCallback made just above.
                new AlertDialogBuilder(context, androidx.core.content.ContextCompat.getDrawable(context, R.drawable.alert_image), pinConfirmFragment.getString(R.string.kelola_sidikjari_dipengaturan), pinConfirmFragment.getString(R.string.sidik_jari_belum_ditambahkan), mainCallback);
                return;
        }
    }
}
