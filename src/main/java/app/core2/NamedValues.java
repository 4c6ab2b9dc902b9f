/*
 * Pairs a name with a list of values, both final and stored as passed. DEFAULT_COUNT is always 0.
 */
package app.core2;

import java.util.Collections;
import java.util.List;

import app.common.BarcodeContext;

public final class NamedValues {

    public final List values;

    public final String name;
    public static final int DEFAULT_COUNT;

    public NamedValues(String str, List list) {
        this.name = str;
        this.values = list;
    }

    static {
        DEFAULT_COUNT = 0;
        Collections.unmodifiableList((List) new BarcodeContext(6).items);
    }
}
