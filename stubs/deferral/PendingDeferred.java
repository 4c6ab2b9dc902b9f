package deferral;

import java.util.ArrayList;
import java.util.List;

import handlers.TargetHandler;
import pending.DeferredCall;
import provider.DeferredSource;

/**
 * Stand-in for Firebase's OptionalProvider, the Deferred that Crashlytics' native-session proxy
 * (crashlytics.NativeSessionController) waits on; Crashlytics is not served. The native crash
 * component is never provided in this app, so the handlers stay queued, as Firebase keeps them
 * while the component is absent.
 */
public class PendingDeferred implements DeferredSource {
    private final List<Object> waiting = new ArrayList<>();

    public synchronized void whenAvailable(TargetHandler handler) {
        waiting.add(handler);
    }

    public synchronized void whenAvailable(DeferredCall call) {
        waiting.add(call);
    }
}
