package app.core;

/**
 * Stand-in for a shrinker-merged library-internal Runnable (the i9 event branch of
 * app.core2.DelegatingAdapter posts it to its library host's Handler). No job of the app reaches
 * that branch and the library it belongs to is not served, so this only keeps what it was given.
 */
public final class o0_2 implements Runnable {

    public final Object owner;
    public final int kind;
    public final Object event;

    public o0_2(Object owner, int kind, Object event) {
        this.owner = owner;
        this.kind = kind;
        this.event = event;
    }

    @Override
    public void run() {
        // The library handler this event was meant for is not part of the build.
    }
}
