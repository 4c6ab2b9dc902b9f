package app.dialog;

/**
 * Listener of a confirmation dialog with two buttons (AlertDialogBuilder): primary is the OK
 * button, secondary the cancel button.
 */
public interface ChoiceCallback {
    void onPrimary();

    void onSecondary();
}
