package app.ui2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.MultiTaskHelper;

/**
 * Pages the inbox: added to the list after a full page came back, it loads the page after
 * currentPage once the list is scrolled down to its last rows. loadInbox drops the list's scroll
 * listeners before it asks, so each helper asks once.
 */
public final class InboxEmptyStateHelper extends RecyclerView.OnScrollListener {
    public final MultiTaskHelper loader;
    public final LinearLayoutManager layoutManager;
    // How many rows before the last one already start the next page.
    public final int visibleThreshold;
    public int currentPage;

    public InboxEmptyStateHelper(MultiTaskHelper loader, LinearLayoutManager layoutManager, int visibleThreshold) {
        this.loader = loader;
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
        this.currentPage = 1;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Only a downward scroll can reach the end of the list.
        if (dy <= 0) {
            return;
        }
        int last = layoutManager.findLastVisibleItemPosition();
        if (last >= layoutManager.getItemCount() - 1 - visibleThreshold) {
            ((InboxFragment) loader.data).loadInbox(currentPage + 1);
        }
    }
}
