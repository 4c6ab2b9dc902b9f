package handlers;

import crashlytics.NativeSessionController;
import crashlytics.SessionController;

/**
 * Stand-in for Crashlytics' handler of a deferred component (Crashlytics is not served): when the
 * native component becomes available, kind 10 registers it in the NativeSessionController target,
 * which from then on forwards to it.
 */
public final class TargetHandler {
    public final int kind;
    public final Object target;

    public TargetHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public void handle(Object component) {
        ((NativeSessionController) target).registry.set((SessionController) component);
    }
}
