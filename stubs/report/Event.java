package report;

/**
 * Stand-in for a Crashlytics report's session event (Crashlytics is not served): when it
 * happened, its type and its app, device and log parts. The log is optional.
 */
public final class Event {
    public final Long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventLog log;

    public Event(Long timestamp, String type, EventApp app, EventDevice device, EventLog log) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.log = log;
    }
}
