package h6;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Tink's Keyset proto under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter): q = addKey, p = setPrimaryKeyId, s = getKeyCount, t = getKeyList,
 * r = getKey(index).
 */
public class a2_2 {
    public int primaryKeyId;
    private final List<z1_2> keys = new ArrayList<>();

    public static void q(a2_2 keyset, z1_2 key) {
        keyset.keys.add(key);
    }

    public static void p(a2_2 keyset, int primaryKeyId) {
        keyset.primaryKeyId = primaryKeyId;
    }

    public int s() {
        return keys.size();
    }

    public List<z1_2> t() {
        return keys;
    }

    public z1_2 r(int index) {
        return keys.get(index);
    }
}
