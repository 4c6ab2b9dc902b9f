package cb;

/**
 * Stand-in for kotlinx.coroutines.DispatchedTask under its shrunk name (coroutine internals merged
 * into AppUtils). i = takeState, d = getExceptionalResult, e = getSuccessfulResult.
 */
public abstract class d0_2 {
    public abstract Object i();

    public Throwable d(Object state) {
        return state instanceof q_2 ? ((q_2) state).a : null;
    }

    public Object e(Object state) {
        return state;
    }
}
