package androidx.fragment.app;

/**
 * Stand-in for BackStackRecord (final in the served library) under its shrunk name: a transaction
 * begun on the given manager, to which each shrunk call hands on. k = replace, c = addToBackStack,
 * f(...) = add with op 1, field f = transition, e(allowStateLoss) = commit.
 */
public final class a_2 {
    public final FragmentTransaction transaction;
    public int f;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /** replace(containerViewId, fragment) */
    public final a_2 k(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    public final a_2 replace(int containerViewId, Fragment fragment) {
        return k(containerViewId, fragment);
    }

    /** addToBackStack(name) */
    public final a_2 c(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public final a_2 addToBackStack(String name) {
        return c(name);
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd): op 1 adds the fragment. */
    public final void f(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** The wrapped transaction, with the transition set in f. */
    public final FragmentTransaction real() {
        if (f != 0) {
            transaction.setTransition(f);
        }
        return transaction;
    }

    /** commitInternal(allowStateLoss) */
    public final int e(boolean allowStateLoss) {
        return allowStateLoss ? real().commitAllowingStateLoss() : real().commit();
    }
}
