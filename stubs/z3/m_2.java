package z3;

/**
 * Stand-in for the coroutine context keys AppUtils looks up, under their shrunk holder's name
 * (coroutine internals merged into AppUtils): n is CoroutineExceptionHandler.Key, o_3 is Job.Key.
 */
public final class m_2 {
    public static final ma.g_2 n = new ma.g_2() {
    };
    public static final ma.g_2 o_3 = cb.a1_2.KEY;

    private m_2() {
    }
}
