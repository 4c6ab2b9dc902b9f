package q;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Stand-in for androidx.concurrent's AbstractResolvableFuture under its shrunk name (merged into
 * app.core2.DelegatingAdapter's setTaskException, which no job calls): value holds the outcome;
 * q_3.f = casValue (set it when it is still the expected one), c = complete (wake the waiters).
 */
public abstract class h_2 {
    /** The compare-and-set helper of the value. */
    public static final class Helper {
        private static final AtomicReferenceFieldUpdater<h_2, Object> VALUE =
                AtomicReferenceFieldUpdater.newUpdater(h_2.class, Object.class, "value");

        public boolean f(h_2 future, Object expect, Object update) {
            return VALUE.compareAndSet(future, expect, update);
        }
    }

    public static final Helper q_3 = new Helper();

    public volatile Object value;

    public static void c(h_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }
}
