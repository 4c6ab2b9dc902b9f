package androidx.biometric;

import app.ui2.PinConfirmFragment;

/**
 * The app's fingerprint callback. Kind 1 (the only one the
 * app builds) belongs to PinConfirmFragment: a recognised fingerprint confirms the transaction
 * instead of a typed PIN. The request is marked as biometric and carries the prompt's cipher,
 * from which TransactionController decrypts the stored PIN; then the dialog closes and the request
 * goes to the fragment's callback, as the OK button does with a typed PIN. Errors and failed
 * attempts leave the PIN dialog open for typing.
 */
public final class FingerprintPinCallback extends BiometricPrompt.AuthenticationCallback {

    public final int kind;
    public final Object target;

    public FingerprintPinCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        PinConfirmFragment fragment = (PinConfirmFragment) this.target;
        fragment.request.biometric = true;
        fragment.request.cipher = result.getCryptoObject().getCipher();
        fragment.b0(false, false);
        fragment.callback.onPaymentResult(fragment.request);
    }
}
