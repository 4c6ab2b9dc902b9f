package ma;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext.Element under its shrunk name (coroutine internals
 * merged into AppUtils). An element is a context holding only itself.
 */
public interface f_2 extends h_2 {
    g_2 getKey();
}
