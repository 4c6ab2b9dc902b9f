/*
 * Forwards session queries and native session opening to a native controller that only becomes
 * available later through a DeferredSource. The constructor registers a TargetHandler carrying
 * this object with the source. Query methods read whatever controller the registry currently
 * holds. While the registry holds null, getSessionData returns EMPTY_CONTROLLER and the boolean
 * queries return false. openNativeSession never calls a controller directly: it queues a
 * DeferredCall on the source, so the open runs once the native side is available.
 */
package crashlytics;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

import deferral.PendingDeferred;

import handlers.TargetHandler;

import pending.DeferredCall;

import provider.DeferredSource;

import sessiondata.EncodingMode;

import sessions.SessionInfo;

import app.util.ApiParams;

public final class NativeSessionController implements SessionController {
    /**
     * Shared placeholder returned for every session while no controller is registered.
     */
    public static final EncodingMode EMPTY_CONTROLLER = new EncodingMode(null);
    public final DeferredSource delegate;
    /**
     * Starts at null; get() is read once per query so the null check and the call use the same
     * controller.
     */
    public final AtomicReference<SessionController> registry = new AtomicReference<>(null);

    public NativeSessionController(DeferredSource deferredCrashlyticsNative) {
        this.delegate = deferredCrashlyticsNative;
        ((PendingDeferred) deferredCrashlyticsNative).whenAvailable(new TargetHandler(10, this));
    }

    @Override // crashlytics.SessionController
    public EncodingMode getSessionData(String sessionId) {
        SessionController controller = this.registry.get();
        return controller == null ? EMPTY_CONTROLLER : controller.getSessionData(sessionId);
    }

    @Override // crashlytics.SessionController
    public boolean isReady() {
        SessionController controller = this.registry.get();
        return controller != null && controller.isReady();
    }

    @Override // crashlytics.SessionController
    public boolean isSessionOpen(String sessionId) {
        SessionController controller = this.registry.get();
        return controller != null && controller.isSessionOpen(sessionId);
    }

    @Override // crashlytics.SessionController
    public void openNativeSession(String sessionId, String format, long startedAtSeconds, SessionInfo context) {
        // Level 2 is Log.VERBOSE, so the concat and the log call only happen when verbose logging
        // is enabled for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", ApiParams.concat("Deferring native open session: ", sessionId), null);
        }
        ((PendingDeferred) this.delegate).whenAvailable(new DeferredCall(sessionId, format, startedAtSeconds, context, 3));
    }
}
