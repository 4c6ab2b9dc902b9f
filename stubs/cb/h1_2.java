package cb;

/**
 * Stand-in for kotlinx.coroutines.StandaloneCoroutine under its shrunk name (what launch builds;
 * coroutine internals merged into AppUtils).
 */
public class h1_2 extends a_2 {
    public h1_2(ma.h_2 parentContext, boolean active) {
        super(parentContext, active);
    }
}
