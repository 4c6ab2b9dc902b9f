/*
 * Sets up a history page for HistoryTransaksiModel items, with a ResponseHandler of kind 1 as its
 * page loader. It also tints the filter card according to whether any filter in the shared
 * viewModel is set. onCreateView binds the views before setupFilterCards and updateCardColor run.
 */
package app.history;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.adapters.HistoryTransaksiAdapter;
import app.callback2.TaggedCallback;
import app.filter.FilterModel;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import androidx.core.content.ContextCompat;

import support.AppConstants;

public class HistoryTransaksiFragment extends HistoryFragment<HistoryTransaksiModel> {

    public static final int INITIAL_PAGE = 0;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_history_page, container, false);
        this.itemClass = HistoryTransaksiModel[].class;
        this.hasDateFilter = true;
        this.showFlatList = false;
        bindViews(root);
        // Kind 1 makes ResponseHandler.load send the viewModel's destination, status and product
        // filters, and makes isLoading open the transaction filter dialog.
        this.dataLoader = new ResponseHandler(1,this);
        historyAdapter = new HistoryTransaksiAdapter(context, new TaggedCallback(18,this),1);
        recyclerView.setAdapter(historyAdapter);
        setupFilterCards();
        updateCardColor();
        return root;
    }


    /**
     * Recomputes the colors from the current viewModel on each call. All five fields must be
     * non-null, because equals is called on each of them.
     */
    public final void updateCardColor() {
        FilterModel model = viewModel;

        // A filter counts as set when a date, destination or product is non-empty or the status
        // differs from "Semua Status". For example, all text fields empty and status "Semua
        // Status" gives false, so the card is white.
        boolean hasFilter =
                !model.startDate.equals("")
                        || !model.endDate.equals("")
                        || !model.destination.equals("")
                        || !model.status.equals("Semua Status")
                        || !model.product.equals("");

        if (hasFilter) {
            // With a filter set, the card takes the theme color parsed from ViewUtils and the
            // label turns white for contrast.
            pickDateCard.setCardBackgroundColor(
                    Color.parseColor(ViewUtils.getThemeColor(context))
            );
            filterText.setTextColor(Color.WHITE);
        } else {
            pickDateCard.setCardBackgroundColor(Color.WHITE);
            Object lock = AppConstants.lock;
            filterText.setTextColor(
                    ContextCompat.getColor(context, R.color.UnselectedState)
            );
        }
    }
}
