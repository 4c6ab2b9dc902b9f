package listener;

import android.content.Context;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.BiometricSettingsActivity;
import com.m23.ririnpulsapayment.utils.Tools;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;
import request.TransactionRequest;

/**
 * Second step of adding or removing the fingerprint login (BiometricSettingsActivity.showPinDialog):
 * once the PIN is typed, the fingerprint prompt unlocks the biometric key, and the PIN with that
 * cipher goes to callback. Adding gets an encrypting cipher, under which the PIN is then stored;
 * removing gets a decrypting one on the stored PIN's iv, so only the enrolled fingerprint passes.
 */
public final class PinListener implements PinCallback {
    public final BiometricSettingsActivity activity;
    public final boolean register;
    public final PinResultCallback callback;

    public PinListener(BiometricSettingsActivity activity, boolean register, PinResultCallback callback) {
        this.activity = activity;
        this.register = register;
        this.callback = callback;
    }

    @Override
    public final void onPaymentResult(TransactionRequest request) {
        final String pin = (String) request.pin;
        Context context = this.activity;
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            if (register) {
                cipher.init(Cipher.ENCRYPT_MODE, AppUtils.getOrCreateBiometricKey());
            } else {
                // Stored as "ivHex:dataHex" (ViewUtils.decrypt reads it the same way).
                String stored = ViewUtils.getSecurePrefs(context).getString(context.getString(R.string.biometric_key), "");
                int separator = stored.indexOf(':');
                if (separator < 0) {
                    throw new IOException("No PIN stored for biometric use");
                }
                cipher.init(Cipher.DECRYPT_MODE, AppUtils.getOrCreateBiometricKey(), new IvParameterSpec(Tools.parseHex(stored.substring(0, separator))));
            }
            BiometricPrompt prompt = new BiometricPrompt(activity, ContextCompat.getMainExecutor(context), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    super.onAuthenticationSucceeded(result);
                    callback.onAuthenticated(pin, result.getCryptoObject().getCipher());
                }
            });
            BiometricPrompt.PromptInfo info = new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.scan_sidikjari))
                    .setDescription(context.getString(R.string.gunakan_autentikasi_sidikjari))
                    .setNegativeButtonText(context.getString(R.string.batal))
                    .build();
            prompt.authenticate(info, new BiometricPrompt.CryptoObject(cipher));
        } catch (GeneralSecurityException | IOException e) {
            AppUtils.reportError(context, "BiometricSettingsActivity showBiometricPrompt()", e);
            new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.gagal), context.getString(R.string.sidik_jari_belum_ditambahkan));
        }
    }
}
