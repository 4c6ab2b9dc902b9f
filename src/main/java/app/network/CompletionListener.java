package app.network;

/**
 * Told when a step that may fail has completed, with whether it succeeded.
 */
public interface CompletionListener {
    void onResult(boolean success);
}
