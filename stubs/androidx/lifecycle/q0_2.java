package androidx.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for ViewModel as the lifecycle internals merged into
 * app.payment2.AppUtils.attachSavedStateRegistry (no caller) read it: a is its tag map (mBagOfTags).
 */
public abstract class q0_2 {
    public HashMap a;

    /**
     * Stand-in for lifecycle's package-private SavedStateHandleController, the value kept in a view
     * model's tag map under "androidx.lifecycle.savedstate.vm.tag": n = isAttached, c =
     * attachToLifecycle (observes the lifecycle and remembers the registry it is attached to).
     */
    public static class SavedStateHandleController implements LifecycleEventObserver {
        public boolean n;
        public sb.i_2 lifecycle;
        public l1.d_2 registry;

        public void c(sb.i_2 lifecycle, l1.d_2 registry) {
            if (n) {
                throw new IllegalStateException("Already attached to lifecycleOwner");
            }
            n = true;
            this.lifecycle = lifecycle;
            this.registry = registry;
            lifecycle.b(this);
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                n = false;
                source.getLifecycle().removeObserver(this);
            }
        }
    }
}
