package l8;

/**
 * Stand-in for a library pending-work flag under its shrunk name (Firebase internals merged into
 * app.core2.DelegatingAdapter): b = whether work is pending, a = clear it.
 */
public class d_2 {
    public boolean b;

    public synchronized void a() {
        b = false;
    }
}
