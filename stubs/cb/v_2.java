package cb;

/**
 * Stand-in for kotlinx.coroutines.CoroutineExceptionHandlerKt under its shrunk name (coroutine
 * internals merged into AppUtils). a(context, exception) is the last resort for an exception no
 * handler took: it goes to the current thread's uncaught-exception handler.
 */
public final class v_2 {
    private v_2() {
    }

    public static void a(ma.h_2 context, Throwable exception) {
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, exception);
        }
    }
}
