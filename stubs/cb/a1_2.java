package cb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Stand-in for kotlinx.coroutines.JobSupport under its shrunk name (coroutine internals merged into
 * AppUtils; no job of the app runs a coroutine). It keeps the job's state: active until completed,
 * with the handlers C registered, which run once it completes; q = getCancellationException.
 */
public class a1_2 implements s0_2 {
    /** The key a job is stored under in a context. */
    public static final ma.g_2 KEY = new ma.g_2() {
    };

    private final List<v0> handlers = new ArrayList<>();
    private boolean completed;
    private Throwable cause;

    public a1_2(boolean active) {
    }

    @Override
    public boolean a() {
        return !completed;
    }

    /** invokeOnCompletion(onCancelling, invokeImmediately, handler) */
    public f0_2 C(boolean onCancelling, boolean invokeImmediately, v0 handler) {
        synchronized (handlers) {
            if (!completed) {
                handlers.add(handler);
                return new f0_2() {
                };
            }
        }
        if (invokeImmediately) {
            handler.a(cause);
        }
        return new f0_2() {
        };
    }

    public CancellationException q() {
        if (completed) {
            CancellationException exception = new CancellationException("Job has completed");
            if (cause != null) {
                exception.initCause(cause);
            }
            return exception;
        }
        return new CancellationException("Job is still active");
    }

    /** Completes the job with the given state; handlers registered with C run once. */
    public Object F(Object state) {
        List<v0> toRun;
        synchronized (handlers) {
            if (completed) {
                return state;
            }
            completed = true;
            cause = state instanceof q_2 ? ((q_2) state).a : null;
            toRun = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (v0 handler : toRun) {
            handler.a(cause);
        }
        return state;
    }

    @Override
    public ma.g_2 getKey() {
        return KEY;
    }

    @Override
    public ma.f_2 d(ma.g_2 key) {
        return key == getKey() ? this : null;
    }

    @Override
    public ma.h_2 e(ma.h_2 context) {
        return context == ma.i_2.l ? this : context;
    }

    @Override
    public Object r(Object initial, ta.p_2 operation) {
        return operation.j(initial, this);
    }
}
