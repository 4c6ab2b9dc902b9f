package cb;

/**
 * Stand-in for kotlinx.coroutines.AbstractCoroutine under its shrunk name (coroutine internals
 * merged into AppUtils; no job of the app runs a coroutine). Q(start, receiver, block) starts the
 * block at once on this thread and completes the coroutine with what it returns.
 */
public abstract class a_2 extends a1_2 implements ma.d_2 {
    public final ma.h_2 context;

    public a_2(ma.h_2 parentContext, boolean active) {
        super(active);
        this.context = parentContext;
    }

    @Override
    public ma.h_2 g() {
        return context;
    }

    @Override
    public void h(Object result) {
        F(result instanceof ja.d_2 ? new q_2(((ja.d_2) result).l, false) : result);
    }

    public void Q(int start, Object receiver, ta.p_2 block) {
        Object result;
        try {
            result = block.j(receiver, this);
        } catch (Throwable e) {
            result = new ja.d_2(e);
        }
        if (result != na.a_2.COROUTINE_SUSPENDED) {
            h(result);
        }
    }
}
