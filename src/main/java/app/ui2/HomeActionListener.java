package app.ui2;

/**
 * Told when the user confirms the action a message or ticket dialog offers.
 */
public interface HomeActionListener {
    void onAction();
}
