package h6;

/**
 * Stand-in for Tink's KeyStatusType proto enum under its shrunk name (KeysetManager internals merged
 * into app.core2.DelegatingAdapter).
 */
public enum t1 {
    UNKNOWN_STATUS,
    ENABLED,
    DISABLED,
    DESTROYED
}
