package ma;

/**
 * Stand-in for kotlin.coroutines.EmptyCoroutineContext under its shrunk name (coroutine internals
 * merged into AppUtils): the context without elements; l is its one instance.
 */
public final class i_2 implements h_2 {
    public static final i_2 l = new i_2();

    private i_2() {
    }

    @Override
    public f_2 d(g_2 key) {
        return null;
    }

    @Override
    public h_2 e(h_2 context) {
        return context;
    }

    @Override
    public Object r(Object initial, ta.p_2 operation) {
        return initial;
    }
}
