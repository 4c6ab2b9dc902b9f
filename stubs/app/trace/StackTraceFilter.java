package app.trace;

/**
 * Stand-in for Crashlytics' StackTraceTrimmingStrategy (Crashlytics is not served): shortens a
 * stack trace that is too long to report.
 */
public interface StackTraceFilter {
    StackTraceElement[] filterStackTrace(StackTraceElement[] stack);
}
