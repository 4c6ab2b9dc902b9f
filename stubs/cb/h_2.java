package cb;

/**
 * Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its shrunk name (coroutine
 * internals merged into AppUtils; no job of the app runs a coroutine). It holds the result it is
 * resumed with: s = initCancellability, y = resetStateReusable, r = getResult (the result, or
 * COROUTINE_SUSPENDED while none has come).
 */
public class h_2 implements ma.d_2 {
    private static final Object NONE = new Object();

    public final int resumeMode;
    public final ma.d_2 delegate;
    private Object result = NONE;

    public h_2(int resumeMode, ma.d_2 delegate) {
        this.resumeMode = resumeMode;
        this.delegate = delegate;
    }

    public void s() {
    }

    public synchronized boolean y() {
        result = NONE;
        return true;
    }

    public synchronized Object r() {
        if (result == NONE) {
            return na.a_2.COROUTINE_SUSPENDED;
        }
        if (result instanceof ja.d_2) {
            Throwable failure = ((ja.d_2) result).l;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            throw new RuntimeException(failure);
        }
        return result;
    }

    @Override
    public ma.h_2 g() {
        return delegate != null ? delegate.g() : ma.i_2.l;
    }

    @Override
    public void h(Object value) {
        boolean suspended;
        synchronized (this) {
            suspended = result == NONE;
            result = value;
        }
        if (suspended && delegate != null) {
            delegate.h(value);
        }
    }
}
