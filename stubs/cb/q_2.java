package cb;

/**
 * Stand-in for kotlinx.coroutines.CompletedExceptionally under its shrunk name (coroutine internals
 * merged into AppUtils): the state of a coroutine that failed with a.
 */
public class q_2 {
    public final Throwable a;
    public final boolean handled;

    public q_2(Throwable cause, boolean handled) {
        this.a = cause;
        this.handled = handled;
    }

    @Override
    public String toString() {
        return "CompletedExceptionally[" + a + "]";
    }
}
