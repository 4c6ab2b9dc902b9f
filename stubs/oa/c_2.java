package oa;

/**
 * Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl under its shrunk name (coroutine
 * internals merged into AppUtils; no job of the app runs a coroutine): a continuation that knows
 * its context (g) and hands its result on to the continuation that completes it.
 */
public class c_2 implements ma.d_2 {
    private final ma.d_2 completion;
    private final ma.h_2 context;

    public c_2(ma.d_2 completion, ma.h_2 context) {
        this.completion = completion;
        this.context = context;
    }

    @Override
    public ma.h_2 g() {
        return context;
    }

    @Override
    public void h(Object result) {
        if (completion != null) {
            completion.h(result);
        }
    }
}
