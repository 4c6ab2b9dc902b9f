package androidx.recyclerview.widget;

import android.view.ViewGroup;

/**
 * Stand-in for RecyclerView.Adapter under the shrunk name the app's adapters extend. Each shrunk
 * member hands on to its real counterpart: a() getItemCount, c(int) getItemViewType,
 * f(holder, position) onBindViewHolder, g(parent, viewType) onCreateViewHolder, d()
 * notifyDataSetChanged, e(start, count) notifyItemRangeInserted, and l the adapter's observable
 * (c: range changed, e: range removed). An adapter may override either name of a pair.
 */
public abstract class g0_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** The adapter's data observable, as the app reaches it. */
    public final Notifier l = new Notifier();

    public final class Notifier {
        /** notifyItemRangeChanged(start, count) */
        public void c(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount);
        }

        /** notifyItemRangeRemoved(start, count) */
        public void e(int positionStart, int itemCount) {
            notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public int a() {
        return getItemCount();
    }

    public int c(int position) {
        return 0;
    }

    public void f(g1_2 holder, int position) {
        onBindViewHolder(holder, position);
    }

    public g1_2 g(RecyclerView parent, int viewType) {
        return (g1_2) onCreateViewHolder(parent, viewType);
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int positionStart, int itemCount) {
        notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        g1_2 row = (g1_2) holder;
        row.f = holder.getItemViewType();
        f(row, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        g1_2 row = g((RecyclerView) parent, viewType);
        if (row != null) {
            row.f = viewType;
        }
        return row;
    }
}
