package androidx.emoji2.text;

import android.content.Context;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import app.payment2.AppUtils;
import reporting.ErrorReporter;

/**
 * The app's fingerprint helper. l is the context;
 * c() tells whether the device can authenticate with a fingerprint now; i(prompt, info, encrypt)
 * shows the prompt with a cipher on the app's biometric key, for encrypting the PIN to store
 * (encrypt) or for decrypting the stored one ("ivHex:dataHex" under R.string.biometric_key).
 */
public final class FingerprintHelper {
    public final Context l;

    public FingerprintHelper(Context context) {
        this.l = context;
    }

    public final boolean c() {
        return BiometricManager.from(l).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public final void i(BiometricPrompt prompt, BiometricPrompt.PromptInfo info, boolean encrypt) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            if (encrypt) {
                cipher.init(Cipher.ENCRYPT_MODE, AppUtils.getOrCreateBiometricKey());
            } else {
                String stored = ViewUtils.getSecurePrefs(l).getString(l.getString(R.string.biometric_key), "");
                int separator = stored.indexOf(':');
                if (separator < 0) {
                    return;
                }
                byte[] iv = Tools.parseHex(stored.substring(0, separator));
                cipher.init(Cipher.DECRYPT_MODE, AppUtils.getOrCreateBiometricKey(), new IvParameterSpec(iv));
            }
            prompt.authenticate(info, new BiometricPrompt.CryptoObject(cipher));
        } catch (GeneralSecurityException | IOException e) {
            ErrorReporter.getInstance().report(e);
        }
    }
}
