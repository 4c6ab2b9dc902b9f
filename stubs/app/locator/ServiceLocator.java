package app.locator;

/**
 * Stand-in for the library worker that MultiPurposeHandler's kind-1 constructor (a branch the
 * shrinker merged into that class; nothing in the app builds that kind) hands to
 * ResourceUtils.wrap. It is not the app's locator.ServiceLocator; it only keeps what it was made
 * with.
 */
public final class ServiceLocator {
    public final int kind;
    public final Object owner;

    public ServiceLocator(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
