package v6;

/**
 * Stand-in for a dependency-injection provider interface under its shrunk name (Firebase internals
 * merged into app.core2.DelegatingAdapter). get = the provided value.
 */
public interface a_2 {
    Object get();
}
