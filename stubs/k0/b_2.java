package k0;

import androidx.core.util.ObjectsCompat;

/**
 * Stand-in for androidx.core's ObjectsCompat under its shrunk name (merged into
 * app.core2.DelegatingAdapter): a = equals, handed on.
 */
public final class b_2 {
    private b_2() {
    }

    public static boolean a(Object first, Object second) {
        return ObjectsCompat.equals(first, second);
    }
}
