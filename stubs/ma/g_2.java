package ma;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext.Key under its shrunk name (coroutine internals
 * merged into AppUtils): the identity an element is stored under.
 */
public interface g_2 {
}
