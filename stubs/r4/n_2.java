package r4;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Stand-in for play-services-tasks' task implementation under its shrunk name (Crashlytics and
 * coroutine internals merged into AppUtils and DelegatingAdapter; no job of the app reaches them):
 * g = isComplete, e = getException, f = getResult, d = canceled, j = addOnCompleteListener. The
 * owner completes it with c (a result) or b (a failure).
 */
public class n_2 {
    /** Called once the task completes. */
    public interface Listener {
        void a(n_2 task);
    }

    public boolean d;
    private boolean complete;
    private Object result;
    private Exception exception;
    private final List<Object[]> listeners = new ArrayList<>();

    public synchronized boolean g() {
        return complete;
    }

    public synchronized Exception e() {
        return exception;
    }

    public synchronized Object f() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public n_2 j(Executor executor, Listener listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(new Object[]{executor, listener});
                return this;
            }
        }
        executor.execute(() -> listener.a(this));
        return this;
    }

    public void c(Object value) {
        finish(value, null);
    }

    public void b(Exception failure) {
        finish(null, failure);
    }

    private void finish(Object value, Exception failure) {
        List<Object[]> toRun;
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            result = value;
            exception = failure;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Object[] entry : toRun) {
            Listener listener = (Listener) entry[1];
            ((Executor) entry[0]).execute(() -> listener.a(this));
        }
    }
}
