package provider;

/**
 * Stand-in for Firebase's Deferred (a component that may become available later; Crashlytics is
 * not served). Its implementation deferral.PendingDeferred takes the handlers.
 */
public interface DeferredSource {
}
