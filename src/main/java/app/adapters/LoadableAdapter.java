/*
 * Generic adapter base over ProdukListItem rows that keeps a loading flag, the list, a Context and
 * a HistoryList listener for subclasses. While loading is true, a() reports a fixed 6. The first
 * setItems or updateItems call after that announces those six rows as removed before the new list
 * takes over. showLoading and hideLoading instead add and remove flagged placeholder items inside
 * the list itself.
 */
package app.adapters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import app.listener.HistoryList;
import app.items.ProdukListItem;

public abstract class LoadableAdapter<T extends ProdukListItem> extends androidx.recyclerview.widget.g0_2 {

    public final HistoryList listener;
    public ArrayList<T> items = new ArrayList<>();
    public final Context context;
    public Boolean loading;

    public LoadableAdapter(ArrayList<T> items, Context context, HistoryList listener) {
        this.items = items;
        this.context = context;
        this.loading = false;
        this.listener = listener;
    }

    @Override
    public int a() {
        return  this.loading ? 6 : this.items.size();
    }

    /**
     * An empty list yields type 1, the same type showLoading gives its placeholders; otherwise the
     * item's own viewType is used.
     */
    @Override
    public int c(int position) {
        return (this.items.size() == 0) ? 1 : this.items.get(position).viewType;
    }

    public void setItems(ArrayList<T> items) {
        if (loading) {
            loading = false;
            notifyItemRangeRemoved(0,6);
        }
        this.items = items;
    }

    public void updateItems(ArrayList<T> items) {
        if (loading) {
            loading = false;
            notifyItemRangeRemoved(0,6);
        }
        this.items = items;
    }

    public final void showLoading() {
        for (int i = 0; i < 15; i++) {
            T item = (T) new ProdukListItem("Loading...");
            item.isPlaceholder = true;
            item.viewType = 1;
            this.items.add(item);
            notifyItemInserted(this.items.indexOf(item));
        }

    }

    /**
     * Removes through the iterator so the list can shrink during the walk. Each position is read
     * before removal so the notify index matches. For example, placeholders at 2 and 3 both notify
     * position 2.
     */
    public final void hideLoading() {
        if (!loading) {
            Iterator iterator = this.items.iterator();
            while (iterator.hasNext()) {
                T item = (T) iterator.next();
                if (item.isPlaceholder) {
                    int position = this.items.indexOf(item);
                    iterator.remove();
                    notifyItemRemoved(position);
                }
            }
        }
    }

    public LoadableAdapter(Context context, HistoryList listener) {
        this.items = new ArrayList<>();
        this.context = context;
        this.loading = true;
        this.listener = listener;
    }
}
