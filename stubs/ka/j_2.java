package ka;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for kotlin.collections.EmptyMap under its shrunk name (Room's schema check merged into
 * MultiTaskHelper); l is the shared empty map.
 */
public final class j_2 {
    public static final Map l = Collections.emptyMap();

    private j_2() {
    }
}
