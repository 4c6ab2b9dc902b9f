package cb;

/**
 * Stand-in for kotlinx.coroutines.DispatchedCoroutine under its shrunk name (coroutine internals
 * merged into AppUtils): the scope coroutine withContext uses when the dispatcher changes; h =
 * resumeWith, completing it; R = getResult: the recorded state, or COROUTINE_SUSPENDED while none.
 */
public class c0_2 extends kotlinx.coroutines.internal.r_2 implements ma.d_2 {
    private final ma.h_2 context;

    public c0_2(oa.c_2 uCont, ma.h_2 context) {
        super(uCont, context);
        this.context = context;
    }

    @Override
    public ma.h_2 g() {
        return context;
    }

    @Override
    public void h(Object result) {
        F(result);
    }

    public Object R() {
        return state == null ? na.a_2.COROUTINE_SUSPENDED : state;
    }
}
