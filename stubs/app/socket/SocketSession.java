package app.socket;

/**
 * Stand-in for Java-WebSocket's AbstractWebSocket connection-lost check as merged into the app's
 * BackgroundTask (kind 9; the library is not served and no job of the app opens a web socket).
 */
public abstract class SocketSession {
    public final Object lock = new Object();
    /** Interval of the connection-lost check, in nanoseconds. */
    public long lastNanos = 60_000_000_000L;

    /** A connection silent since before minimumPongTime is closed; a live one is pinged. */
    public static void sendFrame(SocketSession session, SocketFrame frame, long minimumPongTime) {
        if (frame.lastPongNanos < minimumPongTime) {
            frame.shutdown();
        } else {
            frame.sendPing();
        }
    }
}
