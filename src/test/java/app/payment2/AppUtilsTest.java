/*
 * Checks AppUtils' AES-GCM envelope against the JDK cipher, the choice of key before and after
 * login, and the Rupiah formatters. Robolectric supplies the application context and the shared
 * preferences that the key lookup reads.
 */
package app.payment2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules every request rests on: the AES-GCM envelope, its keys, and the amounts shown. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void sealedTextIsIvThenCiphertextWithTagAsHex() throws Exception {
        byte[] key = new Tools().getKey().getBytes(StandardCharsets.UTF_8);
        String sealed = AppUtils.encryptAesGcm("{\"command\":\"getMenu\"}", key);
        // The envelope is lowercase hex only. Sealing the same text twice gives different output
        // because each seal draws a new IV.
        assertTrue(sealed.matches("[0-9a-f]+"));
        assertNotEquals(sealed, AppUtils.encryptAesGcm("{\"command\":\"getMenu\"}", key));
        // The JDK's AES-GCM picks a 12-byte IV; the tag adds 16 bytes to the 20 of the text.
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The first 24 hex digits are the IV, and the tag length is 128 bits.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, Tools.parseHex(sealed.substring(0, 24))));
        // What follows the IV is the ciphertext with the tag appended. doFinal checks the tag and
        // returns the text in one call.
        assertEquals("{\"command\":\"getMenu\"}", new String(cipher.doFinal(Tools.parseHex(sealed.substring(24))), StandardCharsets.UTF_8));
        // decryptAesGcm must undo encryptAesGcm when given the same key.
        assertEquals("{\"command\":\"getMenu\"}", AppUtils.decryptAesGcm(sealed, key));
    }

    @Test
    public void keyIsTheTransportKeyUntilLoginStoresOne() throws Exception {
        Tools tools = new Tools();
        // With no auth key stored, the key bytes are Tools.getKey() in UTF-8.
        assertArrayEquals(tools.getKey().getBytes(StandardCharsets.UTF_8), AppUtils.getEncryptionKeyBytes(context));

        // commit() writes to the preferences synchronously, so the very next key lookup sees the
        // stored value.
        com.m23.ririnpulsapayment.utils.ViewUtils.getPrefs(context).edit()
                .putString(context.getString(R.string.authkey_key), "server-given-key").commit();
        // Once a key is stored, the bytes come from Tools.encrypt_key applied to it, not from the
        // stored text itself.
        assertArrayEquals(tools.encrypt_key("server-given-key").getBytes(StandardCharsets.UTF_8),
                AppUtils.getEncryptionKeyBytes(context));
    }

    @Test
    public void amountsAreGroupedInRupiah() {
        assertEquals("Rp 1,234,567", AppUtils.formatRupiah(context, 1234567));
        // A string that already carries the "Rp " prefix is regrouped without doubling it.
        assertEquals("Rp 10,000", AppUtils.formatRupiahString(context, "Rp 10000"));
        // A misplaced comma is ignored and the digits are regrouped in threes: "1,500000" becomes
        // "1,500,000".
        assertEquals("1,500,000", AppUtils.formatThousandsString("1,500000"));
    }
}
