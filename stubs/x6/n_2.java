package x6;

import java.util.concurrent.Callable;

/**
 * Stand-in for Crashlytics' controller under its shrunk name (its uncaught-exception handling is
 * merged into app.core2.DelegatingAdapter; no job reaches it): e is its worker, whose A(callable)
 * runs the callable and gives a task completed with its result.
 */
public class n_2 {
    /** The worker that runs submitted work. */
    public static final class Worker {
        public r4.n_2 A(Callable callable) {
            r4.n_2 task = new r4.n_2();
            try {
                task.c(callable.call());
            } catch (Exception e) {
                task.b(e);
            }
            return task;
        }
    }

    public final Worker e = new Worker();
}
