package la;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Stand-in for kotlin.collections.builders.SetBuilder under its shrunk name (Room's schema check
 * merged into MultiTaskHelper collects foreign keys and indices in it): a set kept as the keys of
 * its MapBuilder l, so it is read-only once l is.
 */
public final class i_2 extends AbstractSet {
    public final f_2 l = new f_2();

    @Override
    public boolean add(Object element) {
        return l.put(element, Boolean.TRUE) == null;
    }

    @Override
    public Iterator iterator() {
        return l.keySet().iterator();
    }

    @Override
    public int size() {
        return l.size();
    }
}
