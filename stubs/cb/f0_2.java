package cb;

/**
 * Stand-in for kotlinx.coroutines.DisposableHandle under its shrunk name (coroutine internals
 * merged into AppUtils): what registering a completion handler returns.
 */
public interface f0_2 {
}
