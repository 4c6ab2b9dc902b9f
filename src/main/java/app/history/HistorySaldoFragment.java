/*
 * Sets up a history page for HistorySaldoModel items. It inflates the shared history layout, sets
 * the item array type and the flags read by the base HistoryFragment, wires the loader and adapter
 * callbacks, and attaches the adapter before the filter cards are set up.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.HistoryAdapter;
import app.callback2.TaggedCallback;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistorySaldoModel;

public class HistorySaldoFragment extends HistoryFragment<HistorySaldoModel> {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_history_page, container, false);
        this.itemClass = HistorySaldoModel[].class;
        this.hasDateFilter = true;
        this.showFlatList = false;
        this.dataLoader = new TaggedCallback(16,this);
        bindViews(root);
        // The adapter's handler has kind 0, so ResponseHandler.onItemSelected ignores every
        // selection it passes on.
        historyAdapter = new HistoryAdapter(context, new ResponseHandler(0,this),6);
        recyclerView.setAdapter(historyAdapter);
        setupFilterCards();
        return root;
    }
}
