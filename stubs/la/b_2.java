package la;

import java.util.ArrayList;

/**
 * Stand-in for kotlin.collections.builders.ListBuilder under its shrunk name (Room's schema check
 * merged into MultiTaskHelper collects foreign-key column pairs in it): a list that refuses changes
 * once o (isReadOnly) is set; m = checkIsMutable, b = size, p = the backing list of a sub-list
 * (null here: it is never a sub-list).
 */
public final class b_2 extends ArrayList {
    public boolean o;
    public final b_2 p = null;

    public void m() {
        if (o) {
            throw new UnsupportedOperationException();
        }
    }

    public int b() {
        return size();
    }

    @Override
    public boolean add(Object element) {
        m();
        return super.add(element);
    }
}
