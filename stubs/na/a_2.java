package na;

/**
 * Stand-in for kotlin.coroutines.intrinsics.CoroutineSingletons under its shrunk name (coroutine
 * internals merged into AppUtils): COROUTINE_SUSPENDED marks a call that suspended.
 */
public enum a_2 {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
