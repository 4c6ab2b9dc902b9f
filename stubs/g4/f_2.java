package g4;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stand-in for a shrinker-merged holder of library helpers AppUtils calls (coroutine internals and
 * an I/O helper; no job of the app reaches them): b = closeQuietly, q = updateThreadContext,
 * j = restoreThreadContext, h = the "no thread elements" mark. No stand-in context carries
 * thread-context elements, so q returns the mark and j has nothing to restore.
 */
public final class f_2 {
    public static final Object h = new Object();

    private f_2() {
    }

    public static void b(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public static Object q(ma.h_2 context, Object countOrElement) {
        return h;
    }

    public static void j(ma.h_2 context, Object oldState) {
    }
}
