/*
 * Sets up a HistoryFragment screen on the shared history layout. It flags date filtering, keeps
 * dated headers on, installs its loader, binds the shared views, attaches a HistoryAdapter and
 * then loads today's range through setupFilterCards.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryKomisiModel;

import app.adapters.HistoryAdapter;
import app.callback.TransactionCallbacks;
import app.callback2.TaggedCallback;

public class KomisiHistoryFragment extends HistoryFragment<HistoryKomisiModel> {

    public static final int DEFAULT_PAGE_INDEX = 0;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_history_page, container, false);

        // set item class type
        super.itemClass = HistoryKomisiModel[].class;

        super.hasDateFilter = true;

        // show history grouped by date
        super.showFlatList = false;

        // set data loader
        super.dataLoader = new TaggedCallback(12, this);

        // bind views
        this.bindViews(rootView);

        // The adapter has to be in place before setupFilterCards, whose card handlers call
        // clearHistory on it.
        super.historyAdapter = new HistoryAdapter(super.context, new TransactionCallbacks(26, this), 2);

        super.recyclerView.setAdapter(super.historyAdapter);

        // set up the date filter cards
        this.setupFilterCards();

        return rootView;
    }
}
