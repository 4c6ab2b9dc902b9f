package h6;

import com.google.crypto.tink.shaded.protobuf.y_2;

/**
 * Stand-in for Tink's Keyset.Key proto under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter): y = newBuilder; p, s, r, q set key data, key id, ENABLED status and
 * output prefix of the key being built; u = getKeyId, w = getStatus.
 */
public class z1_2 {
    public s1_2 keyData;
    public int keyId;
    public t1 status = t1.UNKNOWN_STATUS;
    public l2_2 outputPrefixType = l2_2.UNKNOWN_PREFIX;

    public static y_2 y() {
        return new y_2(new z1_2());
    }

    public static void p(z1_2 key, s1_2 keyData) {
        key.keyData = keyData;
    }

    public static void s(z1_2 key, int keyId) {
        key.keyId = keyId;
    }

    public static void r(z1_2 key) {
        key.status = t1.ENABLED;
    }

    public static void q(z1_2 key, l2_2 outputPrefixType) {
        key.outputPrefixType = outputPrefixType;
    }

    public int u() {
        return keyId;
    }

    public t1 w() {
        return status;
    }
}
