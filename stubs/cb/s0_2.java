package cb;

/**
 * Stand-in for kotlinx.coroutines.Job under its shrunk name (coroutine internals merged into
 * AppUtils; kotlinx.coroutines is not served and no job of the app runs a coroutine). a = isActive.
 */
public interface s0_2 extends ma.f_2 {
    boolean a();
}
