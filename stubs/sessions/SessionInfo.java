package sessions;

/**
 * Stand-in for Crashlytics' static session data (app, OS and device facts of a session;
 * Crashlytics is not served). It is only handed on to the native component.
 */
public final class SessionInfo {
}
