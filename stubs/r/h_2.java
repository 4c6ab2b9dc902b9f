package r;

/**
 * Stand-in for the shrinker's helper for unboxed enums (values stored as ordinal + 1) under its
 * shrunk name (used in app.core2.DelegatingAdapter's Tink branch): c gives the ordinal of a value.
 */
public final class h_2 {
    private h_2() {
    }

    public static int c(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
