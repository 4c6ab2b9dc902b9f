package kotlinx.coroutines.scheduling;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for kotlinx.coroutines' DefaultScheduler (Dispatchers.Default) under its shrunk name
 * (coroutine internals merged into AppUtils; no job of the app runs a coroutine): a context element
 * stored under the continuation-interceptor key that runs blocks on a shared thread pool.
 */
public class d_2 implements ma.f_2, Executor {
    private static ExecutorService pool;

    @Override
    public void execute(Runnable block) {
        synchronized (d_2.class) {
            if (pool == null) {
                pool = Executors.newCachedThreadPool();
            }
        }
        pool.execute(block);
    }

    @Override
    public ma.g_2 getKey() {
        return r5.e_2.t;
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
