package h6;

/**
 * Stand-in for Tink's OutputPrefixType proto enum under its shrunk name (Tink's KeysetManager
 * internals merged into app.core2.DelegatingAdapter; no job reaches them).
 */
public enum l2_2 {
    UNKNOWN_PREFIX,
    TINK,
    LEGACY,
    RAW,
    CRUNCHY
}
