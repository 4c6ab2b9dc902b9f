package app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library class whose list app.core2.NamedValues' static initializer reads
 * (merged there by the shrinker; nothing else of the app reaches it): it holds a list of the
 * given initial capacity, empty until filled.
 */
public final class BarcodeContext {
    public final List items;

    public BarcodeContext(int capacity) {
        this.items = new ArrayList(capacity);
    }
}
