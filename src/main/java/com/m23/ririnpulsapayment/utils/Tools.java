package com.m23.ririnpulsapayment.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Server address, transport key and hex/bitmap helpers. The address and the key are settings read
 * from a Java system property, else from an environment variable, else the local default that
 * points at the server stand-in on this machine:
 * <ul>
 * <li>base URL: {@code ririn.base.url} / {@code RIRIN_BASE_URL}, default
 * {@code http://127.0.0.1:<port>/}, with the port from {@code ririn.port} / {@code RIRIN_PORT}
 * (default 8023). Callers append paths to it, so it always ends with "/".</li>
 * <li>key: {@code ririn.key} / {@code RIRIN_KEY}, default {@link #DEFAULT_KEY}; 16, 24 or 32
 * characters, as AES-GCM takes its UTF-8 bytes as the key.</li>
 * </ul>
 */
public class Tools {
    public static final String DEFAULT_PORT = "8023";
    public static final String DEFAULT_KEY = "ririn-pulsa-local-transport-key!";

    /** Lower-case hex digits, in the order bytesToHex writes them. */
    public static final byte[] HEX_BYTES = "0123456789abcdef".getBytes(StandardCharsets.US_ASCII);

    public static final Object lock = new Object();

    private static String setting(String property, String env, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(env);
        }
        return value == null || value.isEmpty() ? fallback : value;
    }

    /** Base URL of the server, ending with "/". */
    public String getbase() {
        String port = setting("ririn.port", "RIRIN_PORT", DEFAULT_PORT);
        String base = setting("ririn.base.url", "RIRIN_BASE_URL", "http://127.0.0.1:" + port + "/");
        return base.endsWith("/") ? base : base + "/";
    }

    /** Transport key used before the session has its own key. */
    public String getKey() {
        return setting("ririn.key", "RIRIN_KEY", DEFAULT_KEY);
    }

    /**
     * Session transport key made from the key the server handed out at login: the first 32 hex
     * characters of HMAC-SHA256(getKey(), storedKey), so both sides derive the same AES-256 key.
     */
    public String encrypt_key(String storedKey) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(getKey().getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return bytesToHex(mac.doFinal(storedKey.getBytes(StandardCharsets.UTF_8))).substring(0, 32);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 unavailable", e);
        }
    }

    public static String bytesToHex(byte[] bytes) {
        byte[] out = new byte[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            out[i * 2] = HEX_BYTES[v >>> 4];
            out[i * 2 + 1] = HEX_BYTES[v & 0x0F];
        }
        return new String(out, StandardCharsets.US_ASCII);
    }

    /** Reads hex of either case; an odd length or a non-hex character throws. */
    public static byte[] parseHex(String hex) {
        int length = hex.length();
        if (length % 2 != 0) {
            throw new IllegalArgumentException("Odd hex length: " + length);
        }
        byte[] out = new byte[length / 2];
        for (int i = 0; i < length; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);
            if (high < 0 || low < 0) {
                throw new IllegalArgumentException("Not hex: " + hex.substring(i, i + 2));
            }
            out[i / 2] = (byte) ((high << 4) | low);
        }
        return out;
    }

    public static byte[] toPngBytes(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return stream.toByteArray();
    }

    /**
     * Display text for a key sent by the server (a bank, store or payment status): the app's string
     * resource of that name when there is one, else the key itself.
     */
    public static String getStringByName(Context context, String name) {
        if (name == null || name.isEmpty()) {
            return name;
        }
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        return id == 0 ? name : context.getString(id);
    }
}
