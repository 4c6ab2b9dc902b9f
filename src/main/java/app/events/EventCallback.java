package app.events;

/**
 * Told when a cashier cart operation that ran on a worker thread has finished, so the cashier
 * screen reloads what it shows.
 */
public interface EventCallback {
    void reloadScreen();
}
