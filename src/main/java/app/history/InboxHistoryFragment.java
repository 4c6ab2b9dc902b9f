package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.InboxModel;

import app.adapters.HistoryAdapter;
import app.callback.TransactionCallbacks;
import app.callback2.TaggedCallback;

/**
 * Inbox page; hasDateFilter and showFlatList keep their false defaults.
 */
public class InboxHistoryFragment extends HistoryFragment<InboxModel> {

    public static final int DEFAULT_PAGE_INDEX = 0;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        // Order matters here. bindViews fills includeCard and recyclerView, and setupFilterCards
        // loads at once, so the loader and adapter are set before it.
        View rootView = inflater.inflate(R.layout.fragment_history_page, container, false);

        // set item class type
        super.itemClass = InboxModel[].class;

        // set data loader
        super.dataLoader = new TransactionCallbacks(23, this);

        // bind views
        this.bindViews(rootView);

        // set adapter
        super.historyAdapter = new HistoryAdapter(super.context, new TaggedCallback(10, this), 0);

        // hide the include card
        super.includeCard.setVisibility(View.GONE);

        // now set the adapter to the recycler view
        super.recyclerView.setAdapter(super.historyAdapter);

        // set up the date filter cards
        this.setupFilterCards();

        return rootView;
    }
}
