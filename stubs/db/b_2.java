package db;

/**
 * Stand-in for kotlinx.coroutines' CoroutineExceptionHandler under its shrunk name (library
 * internals the shrinker merged into AppUtils; no job of the app runs a coroutine). y is
 * handleException(context, exception).
 */
public interface b_2 {

    void y(Object context, Throwable exception);
}
