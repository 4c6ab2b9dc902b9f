package x6;

import java.util.concurrent.Callable;

/**
 * Stand-in for Crashlytics' "handle uncaught exception" work item under its shrunk name (merged into
 * app.core2.DelegatingAdapter): reports the crash to the log, as crash reporting is a service not
 * rebuilt here.
 */
public class j_2 implements Callable {
    private final long timestamp;
    private final Throwable exception;
    private final Thread thread;

    public j_2(n_2 controller, long timestamp, Throwable exception, Thread thread, o3.l_2 settings) {
        this.timestamp = timestamp;
        this.exception = exception;
        this.thread = thread;
    }

    @Override
    public Object call() {
        android.util.Log.e("FirebaseCrashlytics", "Uncaught exception at " + timestamp + " on " + thread.getName(), exception);
        return null;
    }
}
