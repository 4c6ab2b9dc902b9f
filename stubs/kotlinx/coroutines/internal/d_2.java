package kotlinx.coroutines.internal;

/**
 * Stand-in for kotlinx.coroutines' DispatchedContinuation under its shrunk name (coroutine
 * internals the shrinker merged into AppUtils; kotlinx.coroutines is not served and no job of the
 * app dispatches a coroutine). j is claimReusableCancellableContinuation: the reusable
 * continuation, or null when there is none.
 */
public abstract class d_2 {

    public abstract cb.h_2 j();
}
