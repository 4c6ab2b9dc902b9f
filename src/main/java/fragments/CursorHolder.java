package fragments;

/**
 * Marks the activity that hosts the login number fragment (app.ui2.NomorFragment): the fragment
 * takes its host as this listener when attached and refuses any other host.
 */
public interface CursorHolder {
}
