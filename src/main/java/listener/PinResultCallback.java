package listener;

import javax.crypto.Cipher;

/**
 * Told when the PIN asked by BiometricSettingsActivity.showPinDialog has been entered and the
 * fingerprint has unlocked the cipher: the PIN text and that cipher.
 */
public interface PinResultCallback {
    void onAuthenticated(String message, Cipher cipher);
}
