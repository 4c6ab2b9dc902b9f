package app.ui2;

/**
 * Marks the host of RegisterDownlineFragment (RegisterDownlineActivity): the fragment refuses any
 * other, and its register button sends the form through this host's session.
 */
public interface RegisterDownlineListener {
}
