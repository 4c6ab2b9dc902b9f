/*
 * Sets up a history page for HistoryTransferModel items. It inflates the shared history layout,
 * sets the item type and flags for the base HistoryFragment, and wires a ResponseHandler as the
 * page loader and a TaggedCallback into the adapter.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.HistoryAdapter;
import app.callback2.TaggedCallback;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransferModel;

public class HistoryTransferFragment extends HistoryFragment<HistoryTransferModel> {

    public static final int INITIAL_PAGE = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_history_page, container, false);
        this.itemClass = HistoryTransferModel[].class;
        this.hasDateFilter = true;
        this.showFlatList = false;
        // Kind 2 takes the default branch of ResponseHandler.load, which requests transfer history
        // without filter fields. isLoading returns false for this kind.
        this.dataLoader = new ResponseHandler(2,this);
        bindViews(root);
        historyAdapter = new HistoryAdapter(context, new TaggedCallback(19,this),7);
        recyclerView.setAdapter(historyAdapter);
        setupFilterCards();
        return root;
    }
}
