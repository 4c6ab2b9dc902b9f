package com.m23.ririnpulsapayment.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import android.hardware.biometrics.BiometricManager;
import android.view.View;

import com.m23.ririnpulsapayment.JobHarness;
import com.m23.ririnpulsapayment.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BiometricSettingsActivityTest extends JobHarness {

    /** Akun tab -> Kelola Sidik Jari on a device that has (or lacks) an enrolled fingerprint. */
    private BiometricSettingsActivity screen(boolean fingerprint) {
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(fingerprint);
        MainActivity main = openAccount();
        clickText(main.getWindow().getDecorView(), main.getString(R.string.kelola_sidikjari));
        return next(BiometricSettingsActivity.class);
    }

    /**
     * The PIN must be R0001's seeded one. wrongPinAddsNothing shows that any other value ends in
     * the failure alert.
     */
    private void pin(String pin) {
        type(dialogView(R.id.pin_input), pin);
        click(dialogView(R.id.ok_btn));
    }

    @Test
    public void fingerprintIsAddedWithThePinAndRemovedAgain() {
        BiometricSettingsActivity screen = screen(true);
        assertEquals(View.VISIBLE, screen.fingerprintAddCard.getVisibility());
        click(screen.fingerprintAddCard);
        pin(PIN);
        // fingerprintAccepted answers the prompt with the CryptoObject the screen handed it. The
        // status card only turns visible after that, which the wait below checks.
        fingerprintAccepted(screen);
        waitFor("the fingerprint card", () -> screen.fingerprintStatusCard.getVisibility() == View.VISIBLE);
        assertNotNull(server.store.agents.get("R0001").biometric);
        assertEquals(screen.getString(R.string.berhasil), text(dialogView(R.id.dialog_title)));
        click(dialogView(R.id.dialog_ok));

        // Removal asks for the same PIN and fingerprint again. It has taken effect when the add
        // card returns and the server's biometric is null.
        click(screen.deleteButton);
        pin(PIN);
        fingerprintAccepted(screen);
        waitFor("the add card", () -> screen.fingerprintAddCard.getVisibility() == View.VISIBLE);
        assertNull(server.store.agents.get("R0001").biometric);
    }

    @Test
    public void wrongPinAddsNothing() {
        BiometricSettingsActivity screen = screen(true);
        click(screen.fingerprintAddCard);
        pin("9999");
        // The prompt still comes up and is accepted after the wrong PIN, so the failure alert here
        // comes from the PIN and not from the fingerprint.
        fingerprintAccepted(screen);
        assertEquals(screen.getString(R.string.gagal), text(dialogView(R.id.dialog_title)));
        assertEquals(View.GONE, screen.fingerprintStatusCard.getVisibility());
        assertNull(server.store.agents.get("R0001").biometric);
    }

    @Test
    public void deviceWithoutFingerprintOffersNothing() {
        BiometricSettingsActivity screen = screen(false);
        // No PIN or prompt is involved here: with no fingerprint reported, both cards stay hidden.
        assertEquals(View.GONE, screen.fingerprintAddCard.getVisibility());
        assertEquals(View.GONE, screen.fingerprintStatusCard.getVisibility());
    }
}
