package reporting;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics (a crash reporting service, not served): non-fatal exceptions
 * the app reports are written to the log and kept in memory instead of being sent.
 */
public final class ErrorReporter {
    private static final String TAG = "FirebaseCrashlytics";
    private static final int MAX_KEPT = 64;
    private static final ErrorReporter INSTANCE = new ErrorReporter();

    private final List<Throwable> recorded = new ArrayList<>();

    private ErrorReporter() {
    }

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /** Records a non-fatal exception (Crashlytics' recordException). */
    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.e(TAG, "Non-fatal exception recorded", throwable);
        synchronized (recorded) {
            if (recorded.size() == MAX_KEPT) {
                recorded.remove(0);
            }
            recorded.add(throwable);
        }
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    /** The exceptions recorded so far, oldest first (at most the last 64). */
    public List<Throwable> getRecorded() {
        synchronized (recorded) {
            return Collections.unmodifiableList(new ArrayList<>(recorded));
        }
    }
}
