package app.listener;

import app.items.ProdukListItem;

/**
 * Receives the row a user taps in a list adapter (LoadableAdapter and its subclasses hand on the
 * tapped item, never a placeholder row).
 */
public interface HistoryList {
    void onItemSelected(ProdukListItem item);
}
