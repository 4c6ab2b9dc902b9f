package cb;

/**
 * Stand-in for kotlinx.coroutines' completion handler (JobNode) under its shrunk name (coroutine
 * internals merged into AppUtils): called with the cause once the job completes.
 */
public interface v0 {
    void a(Throwable cause);
}
