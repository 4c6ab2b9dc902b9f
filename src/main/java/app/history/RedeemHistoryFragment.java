package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryRedeemModel;

import app.adapters.HistoryAdapter;
import app.callback.TransactionCallbacks;
import app.callback2.TaggedCallback;

/**
 * Redeem page grouped under date headers, with adapter mode 4 and the include card left visible.
 */
public class RedeemHistoryFragment extends HistoryFragment<HistoryRedeemModel> {

    public static final int DEFAULT_PAGE_INDEX = 0;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_history_page, container, false);

        // set item class type
        super.itemClass = HistoryRedeemModel[].class;

        super.hasDateFilter = true;

        // show history grouped by date
        super.showFlatList = false;

        // set data loader
        super.dataLoader = new TaggedCallback(14, this);

        // bind views
        this.bindViews(rootView);

        // The adapter is set before setupFilterCards, because that call loads today's rows and a
        // later clear needs the adapter.
        super.historyAdapter = new HistoryAdapter(super.context, new TransactionCallbacks(28, this), 4);

        // now set the adapter to the recycler view
        super.recyclerView.setAdapter(super.historyAdapter);

        // set up the date filter cards
        this.setupFilterCards();

        return rootView;
    }
}
