package ma;

/**
 * Stand-in for kotlin.coroutines.Continuation under its shrunk name (Kotlin coroutine internals the
 * shrinker merged into AppUtils; the Kotlin runtime is not served and no job of the app runs a
 * coroutine). g = getContext, h = resumeWith.
 */
public interface d_2 {
    h_2 g();

    void h(Object result);
}
