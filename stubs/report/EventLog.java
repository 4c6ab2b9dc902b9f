package report;

/**
 * Stand-in for a Crashlytics report's the log part of a session event (Crashlytics is not served). The app's merged
 * cart.TransferSaldoRequest only passes it on into an Event.
 */
public final class EventLog {
}
