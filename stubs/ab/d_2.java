package ab;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for kotlin.collections.ArraysKt under its shrunk name (Kotlin internals merged into
 * AppUtils and MultiTaskHelper); r0 = asList, a list view of the array.
 */
public final class d_2 {
    private d_2() {
    }

    public static List r0(Object[] elements) {
        return Arrays.asList(elements);
    }
}
