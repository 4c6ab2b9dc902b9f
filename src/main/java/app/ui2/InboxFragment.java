/*
 * Builds the inbox screen: it inflates the layout, styles the toolbar and pull-to-refresh spinner,
 * attaches a HistoryAdapter to a vertical list, then requests page 1 of today's entries. loadInbox
 * sends one ApiRequest whose start and end dates are both today and passes a MultiTaskHelper
 * holding the page number and this fragment for the response. onAttach must run before F, because
 * F and loadInbox read the stored context.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import api.request.ApiRequest;
import app.adapters.HistoryAdapter;
import app.core.MultiTaskHelper;
import dialog.AlertDialogBuilder;
import locator.ServiceLocator;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class InboxFragment extends androidx.fragment.app.s {
    public AlertDialogBuilder inboxStore;
    public HistoryAdapter adapter;
    public LinearLayoutManager layoutManager;
    public InboxEmptyStateHelper emptyState;
    public RecyclerView recyclerView;
    public MaterialToolbar toolbar;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout emptyListLayout;
    public Context context;

    /**
     * Keeps the attached context in a field, because F, the service locator lookup and every
     * request built by loadInbox use it.
     */
    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public final View F(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.main_fragment_inbox, container, false);
        this.toolbar = view.findViewById(R.id.topAppBar);
        this.recyclerView = view.findViewById(R.id.recyclerview_inbox);
        this.inboxStore = (AlertDialogBuilder) ServiceLocator.getInstance(context).dialogBuilder;
        this.swipeRefresh = view.findViewById(R.id.swipe_refresh);
        this.emptyListLayout = view.findViewById(R.id.empty_list_layout);
        toolbar.setTitle(R.string.inbox);
        ViewUtils.setupToolbar(context, toolbar);
        // Color.parseColor throws IllegalArgumentException if either configured color string
        // cannot be parsed, so both theme values must be valid color strings.
        swipeRefresh.setColorSchemeColors(new int[]{Color.parseColor(ViewUtils.primaryColor(context)), Color.parseColor(ViewUtils.secondaryColor(context))});
        adapter = new HistoryAdapter(context, new InboxClickListener(this), 1);
        layoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // The first page loads before the refresh listener is set, so the list fills without a
        // pull gesture.
        loadInbox(1);
        swipeRefresh.setOnRefreshListener(new InboxClickListener(this));
        return view;
    }

    /**
     * Only the page number varies between calls; the date range sent is always today to today.
     */
    public final void loadInbox(int page) {
        String todayDate = new SimpleDateFormat("dd/MM/yyy", Locale.getDefault()).format(new Date());
        // Removes every scroll listener from the list before each request, so none attached
        // earlier remain when the new page arrives.
        recyclerView.clearOnScrollListeners();
        new ApiRequest(String.valueOf(page), todayDate, todayDate, this.context, this.inboxStore, new MultiTaskHelper(page, this), 22);
    }
}
