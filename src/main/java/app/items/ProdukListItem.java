package app.items;

import java.util.List;

/**
 * One row of a sectioned list: a header row (viewType 0) carrying its title text, or an item row
 * (viewType 1) carrying its model in data. Loading rows are item rows flagged isPlaceholder.
 */
public class ProdukListItem {
    public int viewType;
    public String title;
    public Object data;
    public boolean isPlaceholder;

    /**
     * A header row, such as an operator name, a category or a date.
     */
    public ProdukListItem(String title) {
        this.viewType = 0;
        this.title = title;
    }

    /**
     * An item row wrapping one model.
     */
    public ProdukListItem(Object data) {
        this.viewType = 1;
        this.data = data;
    }

    /**
     * Whether items already holds a header row with exactly this title, so a page appended to a
     * list does not repeat a header it already shows.
     */
    public static boolean containsSection(String title, List<? extends ProdukListItem> items) {
        for (ProdukListItem item : items) {
            if (item.viewType == 0 && item.title != null && item.title.equals(title)) {
                return true;
            }
        }
        return false;
    }
}
