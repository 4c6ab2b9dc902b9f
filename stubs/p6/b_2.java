package p6;

/**
 * Stand-in for Firebase measurement's OnEventListener under its shrunk name (merged into
 * app.core2.DelegatingAdapter's registerEventListener, which no job calls; none of its members is
 * called there).
 */
public interface b_2 {
}
