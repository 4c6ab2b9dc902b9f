package z5;

import java.security.GeneralSecurityException;

/**
 * Stand-in for Tink's Registry under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter): e = newKeyData(template). The app registers no Tink key manager, so
 * like the served Registry without one it refuses every key type.
 */
public final class r_2 {
    private r_2() {
    }

    public static h6.s1_2 e(h6.v1_2 template) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key manager found for key type " + template.typeUrl);
    }
}
