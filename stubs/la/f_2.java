package la;

import java.util.LinkedHashMap;

/**
 * Stand-in for kotlin.collections.builders.MapBuilder under its shrunk name (what Room's generated
 * schema check, merged into MultiTaskHelper, builds the found columns in): an insertion-ordered map
 * that refuses changes once w (isReadOnly) is set; b = checkIsMutable.
 */
public final class f_2 extends LinkedHashMap {
    public boolean w;

    public void b() {
        if (w) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        b();
        return super.put(key, value);
    }

    @Override
    public Object remove(Object key) {
        b();
        return super.remove(key);
    }

    @Override
    public void clear() {
        b();
        super.clear();
    }
}
