package i9;

/**
 * Stand-in for a library event handler interface under its shrunk name (Firebase internals merged
 * into app.core2.DelegatingAdapter). h is called with each event.
 */
public interface a_2 {
    void h(b_2 event);
}
