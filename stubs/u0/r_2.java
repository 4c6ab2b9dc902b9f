package u0;

/**
 * Stand-in for the fold operation kotlinx.coroutines' withContext uses to ask whether a context
 * holds a copyable thread-context element (coroutine internals merged into AppUtils; r is its one
 * instance). None of the stand-in elements is copyable, so the answer stays what was passed in.
 */
public final class r_2 implements ta.p_2 {
    public static final r_2 r = new r_2();

    private r_2() {
    }

    @Override
    public Object j(Object hasCopyable, Object element) {
        return hasCopyable;
    }
}
