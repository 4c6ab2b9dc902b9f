package pending;

import crashlytics.SessionController;

import sessions.SessionInfo;

/**
 * Stand-in for Crashlytics' deferred "open native session" call (Crashlytics is not served): kept
 * by deferral.PendingDeferred until the native component is there, then handed that component.
 */
public final class DeferredCall {
    public final String sessionId;
    public final String format;
    public final long startedAtSeconds;
    public final SessionInfo context;
    public final int kind;

    public DeferredCall(String sessionId, String format, long startedAtSeconds, SessionInfo context, int kind) {
        this.sessionId = sessionId;
        this.format = format;
        this.startedAtSeconds = startedAtSeconds;
        this.context = context;
        this.kind = kind;
    }

    /** Opens the session on the component that became available. */
    public void handle(Object component) {
        ((SessionController) component).openNativeSession(sessionId, format, startedAtSeconds, context);
    }
}
