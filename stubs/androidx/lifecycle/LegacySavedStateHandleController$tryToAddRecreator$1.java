package androidx.lifecycle;

/**
 * Stand-in for the lifecycle library's observer of the same name (newer than the served lifecycle
 * 2.3.1), which AppUtils.attachSavedStateRegistry adds while its lifecycle is between INITIALIZED
 * and STARTED: once the owner reaches ON_START it removes itself and asks the saved-state registry
 * to recreate the view-model handles, as that branch of AppUtils does at once otherwise.
 */
public final class LegacySavedStateHandleController$tryToAddRecreator$1 implements LifecycleEventObserver {
    public final Object lifecycle;
    public final l1.d_2 registry;

    public LegacySavedStateHandleController$tryToAddRecreator$1(Object lifecycle, l1.d_2 registry) {
        this.lifecycle = lifecycle;
        this.registry = registry;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            source.getLifecycle().removeObserver(this);
            registry.d();
        }
    }
}
