package server;

import com.m23.ririnpulsapayment.utils.Tools;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Stand-in for the app's server: the server's side of the app's transport crypto. AES-GCM as
 * AppUtils.encryptAesGcm writes it (hex IV followed by hex ciphertext+tag; the app lets the
 * provider pick the IV, 12 bytes, and 16-byte IVs are read too), the
 * keys both sides derive from Tools (Tools.getKey before login, Tools.encrypt_key(authkey) after),
 * and the RSA-OAEP PINs that AppUtils.encryptRsaOaep makes with ViewUtils' public key.
 */
public final class Crypto {
    private static final SecureRandom RANDOM = new SecureRandom();

    private Crypto() {
    }

    /** Key bytes of requests sent before login: the UTF-8 of Tools.getKey(). */
    public static byte[] baseKey() {
        return new Tools().getKey().getBytes(StandardCharsets.UTF_8);
    }

    /** Key bytes of requests sent after login with this authkey stored (AppUtils.getEncryptionKeyBytes). */
    public static byte[] sessionKey(String authkey) {
        return new Tools().encrypt_key(authkey).getBytes(StandardCharsets.UTF_8);
    }

    /** The authkey handed out at login: derived from the agent's id, so it holds across restarts. */
    public static String authkey(String agentId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(baseKey(), "HmacSHA256"));
            return Tools.bytesToHex(mac.doFinal(("authkey:" + agentId).getBytes(StandardCharsets.UTF_8))).substring(0, 32);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Tools.bytesToHex(b);
    }

    /** Opens an AES-GCM hex text with the first key that verifies it; null when none does. */
    public static String open(String hex, List<byte[]> keys) {
        for (byte[] key : keys) {
            for (int ivBytes : new int[]{12, 16}) {
                try {
                    if (hex.length() <= ivBytes * 2) {
                        continue;
                    }
                    Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                    cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"),
                            new GCMParameterSpec(128, Tools.parseHex(hex.substring(0, ivBytes * 2))));
                    return new String(cipher.doFinal(Tools.parseHex(hex.substring(ivBytes * 2))), StandardCharsets.UTF_8);
                } catch (GeneralSecurityException | IllegalArgumentException e) {
                    // not this key or IV length
                }
            }
        }
        return null;
    }

    /** Seals a text as AppUtils.encryptAesGcm does (the throwaway clients and tests use it). */
    public static String seal(String text, byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        byte[] sealed = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Tools.bytesToHex(cipher.getIV()) + Tools.bytesToHex(sealed);
    }

    public static PrivateKey privateKey(String pkcs8Hex) throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Tools.parseHex(pkcs8Hex)));
    }

    /**
     * A PIN as the app sends it: hex of RSA-OAEP(SHA-1) over the PIN's bytes (encryptRsaOaep
     * hex-decodes its input, which the callers made with bytesToHex(pin.getBytes())).
     */
    public static String openPin(String hex, PrivateKey key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/OAEPwithSHA-1andMGF1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Tools.parseHex(hex)), StandardCharsets.UTF_8);
    }
}
