package ka;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin.collections.EmptyList under its shrunk name (Kotlin internals merged into
 * AppUtils); l is the shared empty list.
 */
public final class i_2 {
    public static final List l = Collections.emptyList();

    private i_2() {
    }
}
