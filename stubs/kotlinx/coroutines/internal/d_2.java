package kotlinx.coroutines.internal;

/**
 * Stand-in for kotlinx.coroutines' DispatchedContinuation under its shrunk name (coroutine
 * internals the shrinker merged into AppUtils; kotlinx.coroutines is not served and no job of the
 * app dispatches a coroutine). j is claimReusableCancellableContinuation: the reusable
 * continuation, or null when there is none; p is the wrapped continuation and r its thread-context
 * count (countOrElement).
 */
public abstract class d_2 {
    public ma.d_2 p;
    public Object r;

    public abstract cb.h_2 j();
}
