package r5;

/**
 * Stand-in for kotlin.coroutines.ContinuationInterceptor.Key under its shrunk name (coroutine
 * internals merged into AppUtils); t is the key the dispatcher of a context is stored under.
 */
public final class e_2 implements ma.g_2 {
    public static final e_2 t = new e_2();

    private e_2() {
    }
}
