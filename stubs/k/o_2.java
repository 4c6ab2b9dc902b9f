package k;

/**
 * Stand-in for appcompat's MenuBuilder under its shrunk name (the menu callback of a navigation
 * view merged into app.core2.DelegatingAdapter; no member of it is called).
 */
public class o_2 {
}
