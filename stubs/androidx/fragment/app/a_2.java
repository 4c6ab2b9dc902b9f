/*
 * Hands every operation to a transaction begun on the given manager, unlike BackStackRecord, which
 * records its operations in itself; commits run on that inner transaction.
 */
package androidx.fragment.app;

/**
 * Stand-in for BackStackRecord (final in the served library) under its shrunk name: a
 * FragmentTransaction whose operations all go to a real transaction begun on the given manager.
 * Shrunk members: k = replace, c = addToBackStack, f(...) = doAddOp, field f = the transition,
 * e(allowStateLoss) = commit.
 */
public final class a_2 extends FragmentTransaction {
    public final FragmentTransaction transaction;
    public int f;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    @Override
    void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.doAddOp(containerViewId, fragment, tag, opcmd);
    }

    @Override
    void addOp(Op op) {
        transaction.addOp(op);
    }

    /** replace(containerViewId, fragment) */
    public final a_2 k(int containerViewId, Fragment fragment) {
        replace(containerViewId, fragment);
        return this;
    }

    /** addToBackStack(name) */
    public final a_2 c(String name) {
        addToBackStack(name);
        return this;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd): op 1 adds the fragment. */
    public final void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        doAddOp(containerViewId, fragment, tag, opcmd);
    }

    /** commitInternal(allowStateLoss) */
    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? commitAllowingStateLoss() : commit();
    }

    private FragmentTransaction withTransition() {
        if (f != 0) {
            transaction.setTransition(f);
        }
        return transaction;
    }

    /**
     * The transition is only stored here and set on the inner transaction at commit, and only when
     * nonzero, whereas BackStackRecord keeps it at once.
     */
    @Override
    public FragmentTransaction setTransition(int transition) {
        this.f = transition;
        return this;
    }

    @Override
    public FragmentTransaction setTransitionStyle(int styleRes) {
        transaction.setTransitionStyle(styleRes);
        return this;
    }

    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        transaction.setCustomAnimations(enter, exit);
        return this;
    }

    @Override
    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    @Override
    public FragmentTransaction addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    @Override
    public FragmentTransaction disallowAddToBackStack() {
        transaction.disallowAddToBackStack();
        return this;
    }

    @Override
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        transaction.setReorderingAllowed(reorderingAllowed);
        return this;
    }

    @Override
    public FragmentTransaction runOnCommit(Runnable runnable) {
        transaction.runOnCommit(runnable);
        return this;
    }

    @Override
    public boolean isEmpty() {
        return transaction.isEmpty();
    }

    @Override
    public int commit() {
        return withTransition().commit();
    }

    @Override
    public int commitAllowingStateLoss() {
        return withTransition().commitAllowingStateLoss();
    }

    @Override
    public void commitNow() {
        withTransition().commitNow();
    }

    @Override
    public void commitNowAllowingStateLoss() {
        withTransition().commitNowAllowingStateLoss();
    }
}
