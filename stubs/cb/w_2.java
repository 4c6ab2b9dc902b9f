package cb;

/**
 * Stand-in for kotlinx.coroutines.CoroutineScope under its shrunk name (coroutine internals merged
 * into AppUtils). f = getCoroutineContext.
 */
public interface w_2 {
    ma.h_2 f();
}
