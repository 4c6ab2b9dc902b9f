package cb;

/**
 * Stand-in for kotlinx.coroutines.UndispatchedCoroutine under its shrunk name (coroutine internals
 * merged into AppUtils): the scope coroutine withContext uses when the dispatcher stays the same.
 * R = clearThreadContext: true when the caller must restore the thread context it replaced (no
 * other context was saved in this coroutine in the meantime).
 */
public class m1_2 extends kotlinx.coroutines.internal.r_2 {
    public m1_2(oa.c_2 uCont, ma.h_2 context) {
        super(uCont, context);
    }

    public Object savedContext;

    public boolean R() {
        boolean restore = savedContext == null;
        savedContext = null;
        return restore;
    }
}
