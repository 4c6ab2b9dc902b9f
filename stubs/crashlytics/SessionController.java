package crashlytics;

import sessiondata.EncodingMode;
import sessions.SessionInfo;

/**
 * Stand-in for Crashlytics' native component interface (Crashlytics is not served): the native
 * crash sessions it keeps.
 */
public interface SessionController {
    EncodingMode getSessionData(String sessionId);

    boolean isReady();

    boolean isSessionOpen(String sessionId);

    void openNativeSession(String sessionId, String format, long startedAtSeconds, SessionInfo context);
}
