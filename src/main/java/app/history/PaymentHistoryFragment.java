package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryPaymentModel;

import app.adapters.HistoryAdapter;
import app.callback.TransactionCallbacks;
import app.callback2.TaggedCallback;

/**
 * Payment page; hasDateFilter and showFlatList are left false and the include card is hidden.
 */
public class PaymentHistoryFragment extends HistoryFragment<HistoryPaymentModel> {

    public static final int DEFAULT_PAGE_INDEX = 0;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        // bindViews must come before the include card call, which would otherwise throw on a null
        // field. setupFilterCards comes last because it loads at once.
        View rootView = inflater.inflate(R.layout.fragment_history_page, container,
                false);

        // set item class type
        super.itemClass = HistoryPaymentModel[].class;

        // set data loader
        super.dataLoader = new TaggedCallback(13, this);

        // bind views
        this.bindViews(rootView);

        // set adapter
        super.historyAdapter = new HistoryAdapter(super.context, new TransactionCallbacks(27, this), 3);

        // hide the include card
        super.includeCard.setVisibility(View.GONE);

        // now set the adapter to the recycler view
        super.recyclerView.setAdapter(super.historyAdapter);

        // set up the date filter cards
        this.setupFilterCards();
        return rootView;
    }
}
