package app.listener;

/**
 * Listener of a two-button sheet whose confirm starts the next step of a request, such as the
 * payment summary (OrderDialogState, DialogButtonListener): onAction on confirm, onCancel on
 * cancel. The sheet closes itself either way.
 */
public interface RequestCallback {
    void onAction();

    void onCancel();
}
