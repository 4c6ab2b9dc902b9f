package kotlinx.coroutines.internal;

/**
 * Stand-in for kotlinx.coroutines' ScopeCoroutine, reached only through the coroutine helpers the
 * shrinker merged into app.payment2.AppUtils (withContext), which no job calls: uCont is the
 * continuation the scope resumes, context its coroutine context; F(state) = makeCompletingOnce,
 * which records the final state and hands it back.
 */
public class r_2 {
    public final Object uCont;
    public final Object context;
    public Object state;

    public r_2(Object uCont, Object context) {
        this.uCont = uCont;
        this.context = context;
    }

    public Object F(Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }
}
