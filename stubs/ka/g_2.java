package ka;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for kotlin.collections.CollectionsKt under its shrunk name (Room's schema check merged
 * into MultiTaskHelper); x0 = toList: a read-only copy of the elements in order.
 */
public final class g_2 {
    private g_2() {
    }

    public static List x0(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return Collections.unmodifiableList(list);
    }
}
