package kotlinx.coroutines.internal;

/**
 * Stand-in for kotlinx.coroutines' UndeliveredElementException (kotlinx.coroutines is not served):
 * thrown when the handler for an element that was never delivered fails itself.
 */
public final class UndeliveredElementException extends RuntimeException {
    public UndeliveredElementException(String message, Throwable cause) {
        super(message, cause);
    }
}
