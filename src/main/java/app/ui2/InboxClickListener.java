package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listener.HistoryList;
import app.items.ProdukListItem;

/**
 * Row and pull-to-refresh listener of InboxFragment. A refresh drops the shown rows, puts the list
 * back in its loading state and asks for the first page again.
 */
public final class InboxClickListener implements HistoryList, SwipeRefreshLayout.OnRefreshListener {
    public final InboxFragment fragment;

    public InboxClickListener(InboxFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        fragment.adapter.items.clear();
        fragment.adapter.loading = Boolean.TRUE;
        fragment.adapter.notifyDataSetChanged();
        fragment.loadInbox(1);
        // The placeholder rows show the load from here on.
        fragment.swipeRefresh.setRefreshing(false);
    }

    /**
     * An inbox row carries its whole message already, so a tap opens nothing, as in the inbox
     * history list.
     */
    public final void onItemSelected(ProdukListItem item) {
    }
}
