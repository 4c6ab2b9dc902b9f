package app.dialog;

/**
 * Listener of the transaction-finished dialog (AlertDialogBuilder): positive is its OK button,
 * negative its cancel button.
 */
public interface ConfirmCancelListener {
    void onPositive();

    void onNegative();
}
