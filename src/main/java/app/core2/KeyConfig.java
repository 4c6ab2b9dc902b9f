/*
 * Final record of a KolektifAdapter host, an item list, a GraphHolder target and a label. The list
 * is stored as passed, without copying.
 */
package app.core2;

import java.util.Collections;
import java.util.List;

import transaction.TransactionCallRequest;

public final class KeyConfig {

    public final KolektifAdapter host;

    public final List items;

    public final GraphHolder target;

    public final String label;

    public static final int DEFAULT_INDEX;

    public KeyConfig(KolektifAdapter kolektifAdapter, List list, GraphHolder graphHolder, String str) {
        this.host = kolektifAdapter;
        this.items = list;
        this.target = graphHolder;
        this.label = str;
    }

    static {
        DEFAULT_INDEX = 0;
        // Wraps a new TransactionCallRequest's items in an unmodifiable view and then discards it.
        Collections.unmodifiableList((List) new TransactionCallRequest(9).items);
    }
}
