package strings;

/**
 * Stand-in for Kotlin's Intrinsics.stringPlus (the Kotlin runtime is not served): string
 * concatenation in which a null on either side reads "null".
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String text, Object other) {
        return String.valueOf(text) + other;
    }
}
