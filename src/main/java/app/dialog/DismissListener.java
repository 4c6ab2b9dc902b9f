/*
 * Declares one no-argument callback, onDismiss, for implementers to supply.
 */
package app.dialog;

public interface DismissListener {
    void onDismiss();
}
