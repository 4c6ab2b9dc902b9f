package report;

/**
 * Stand-in for a Crashlytics report's the application part of a session event (its execution details) (Crashlytics is not served). The app's merged
 * cart.TransferSaldoRequest only passes it on into an Event.
 */
public final class EventApp {
}
