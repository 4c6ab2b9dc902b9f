package ma;

/**
 * Stand-in for kotlin.coroutines.CoroutineContext under its shrunk name (coroutine internals merged
 * into AppUtils; no job of the app runs a coroutine). d = get(key), e = plus(context),
 * r = fold(initial, operation).
 */
public interface h_2 {
    f_2 d(g_2 key);

    h_2 e(h_2 context);

    Object r(Object initial, ta.p_2 operation);
}
