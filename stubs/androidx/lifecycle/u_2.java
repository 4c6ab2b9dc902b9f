package androidx.lifecycle;

/**
 * Stand-in for LifecycleRegistry under its shrunk name. It is the real registry; its shrunk state
 * field w (mState) is kept equal to getCurrentState() on every state change, and b(observer) is
 * addObserver, as AppUtils.attachSavedStateRegistry reads them through sb.i_2.
 */
public class u_2 extends LifecycleRegistry implements sb.i_2 {

    public Lifecycle.State w;

    public u_2(LifecycleOwner owner) {
        super(owner);
        this.w = getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        this.w = getCurrentState();
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        this.w = getCurrentState();
    }

    @Override
    public void b(Object observer) {
        addObserver((LifecycleObserver) observer);
    }
}
