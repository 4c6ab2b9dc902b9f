package app.dialog;

/**
 * Listener of a one-button alert (AlertDialogBuilder): called when the user presses OK.
 */
public interface ActionCallback {
    void onConfirm();
}
