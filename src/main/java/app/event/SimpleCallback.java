package app.event;

/**
 * One more role of the merged CallbackDispatcher; every callback it receives comes through its
 * other interfaces, so nothing is called through this one.
 */
public interface SimpleCallback {
}
