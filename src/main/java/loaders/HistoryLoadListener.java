package loaders;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.models.responses.RekapTransaksiResponse;

import org.json.JSONObject;

import java.util.ArrayList;

import app.history.HistoryFragment;
import app.payment2.AppUtils;
import app.listener.ResponseListener;

/**
 * Receives one page of a history list that HistoryFragment.loadHistory asked for. The page's rows
 * (parsed as the fragment's itemClass from data.history) are grouped by date and appended to the
 * fragment's adapter; the empty-list view shows when nothing is listed. A full page arms a scroll
 * listener that asks for the next page of the same range once the list is scrolled to its end.
 */
public final class HistoryLoadListener implements ResponseListener {
    /** Rows of a full page; a shorter page is the last one. */
    public static final int PAGE_SIZE = 18;

    public final HistoryFragment fragment;
    public final int page;
    public final String startDate;
    public final String endDate;

    public HistoryLoadListener(HistoryFragment fragment, int page, String startDate, String endDate) {
        this.fragment = fragment;
        this.page = page;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void onResponse(JSONObject json) {
        final HistoryFragment fragment = this.fragment;
        final ArrayList rows;
        try {
            RekapTransaksiResponse response = new RekapTransaksiResponse(fragment.itemClass, json, false, false, fragment.context);
            rows = response.historyList;
        } catch (Exception e) {
            AppUtils.reportError(fragment.context, "HistoryFragment loadHistory()", e);
            showRows(new ArrayList());
            return;
        }
        showRows(rows);
    }

    @Override
    public Boolean onError(VolleyError error) {
        showRows(new ArrayList());
        return Boolean.FALSE;
    }

    private void showRows(final ArrayList rows) {
        if (!(fragment.context instanceof Activity)) {
            return;
        }
        ((Activity) fragment.context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                app.adapters.LoadableAdapter adapter = fragment.historyAdapter;
                if (adapter == null) {
                    return;
                }
                ArrayList listed = fragment.groupByDate(rows, adapter.items);
                if (adapter.loading) {
                    adapter.setItems(listed);
                } else {
                    adapter.hideLoading();
                    adapter.items.addAll(listed);
                }
                adapter.d();
                fragment.emptyListLayout.setVisibility(adapter.items.isEmpty() ? View.VISIBLE : View.GONE);
                if (rows.size() >= PAGE_SIZE) {
                    fragment.recyclerView.addOnScrollListener(new NextPageListener());
                }
            }
        });
    }

    /** Loads the next page once, when the list can scroll no further down. */
    private final class NextPageListener extends RecyclerView.OnScrollListener {
        private boolean requested;

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (requested || dy <= 0 || recyclerView.canScrollVertically(1)) {
                return;
            }
            requested = true;
            fragment.historyAdapter.showLoading();
            fragment.loadHistory(startDate, endDate, page + 1);
        }
    }
}
