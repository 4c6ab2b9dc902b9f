package cb;

/**
 * Stand-in for kotlinx.coroutines.Dispatchers under its shrunk name (coroutine internals merged
 * into AppUtils); a is Dispatchers.Default.
 */
public final class e0_2 {
    public static final kotlinx.coroutines.scheduling.d_2 a = new kotlinx.coroutines.scheduling.d_2();

    private e0_2() {
    }
}
