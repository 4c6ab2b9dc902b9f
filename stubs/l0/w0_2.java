package l0;

import java.util.WeakHashMap;

/**
 * Stand-in for androidx.core's ViewCompat under its shrunk name, as read in
 * app.core2.DelegatingAdapter: a is its per-view map (the served one keeps it private).
 */
public final class w0_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private w0_2() {
    }
}
