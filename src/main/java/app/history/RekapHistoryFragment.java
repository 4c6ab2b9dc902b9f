/*
 * History screen with three stat blocks. F labels the blocks, turns on flat mode so the inherited
 * groupByDate adds no date headers, and wires the edit-price card. It then follows the base order:
 * loader, bindViews, adapter, and finally setupFilterCards.
 */
package app.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryRekapTransaksiModel;

import app.adapters.HistoryAdapter;
import app.callback.TransactionCallbacks;
import app.callback2.ButtonClickListener;
import app.callback2.TaggedCallback;

public class RekapHistoryFragment extends HistoryFragment<HistoryRekapTransaksiModel> {

    public static final int DEFAULT_PAGE_INDEX = 0;

    public MaterialCardView editPriceCard;
    /**
     * Each stat block is an included layout with its own text_total and text_label; these fields
     * hold those inner views.
     */
    public MaterialTextView profitTotal;
    public MaterialTextView sellPriceTotal;
    public MaterialTextView buyPriceTotal;
    public MaterialTextView profitLabel;
    public MaterialTextView sellPriceLabel;
    public MaterialTextView buyPriceLabel;
    public HorizontalScrollView statScroll;

    @Override
    public final View F(LayoutInflater inflater, ViewGroup container) {
        View _rootView = inflater.inflate(R.layout.fragment_history_rekap_page, container,
                false);

        // bind needed view ids
        this.statScroll = _rootView.findViewById(R.id.stat_container);
        this.editPriceCard = _rootView.findViewById(R.id.card_edit_harga);
        // Each lookup goes through its block's container first, because the three blocks reuse the
        // same inner ids and a lookup on the root could return another block's view.
        this.profitTotal = _rootView.findViewById(R.id.stat_laba).findViewById(R.id.text_total);
        this.profitLabel = _rootView.findViewById(R.id.stat_laba).findViewById(R.id.text_label);
        this.sellPriceTotal = _rootView.findViewById(R.id.stat_hargajual).findViewById(
                R.id.text_total);
        this.sellPriceLabel = _rootView.findViewById(R.id.stat_hargajual).findViewById(
                R.id.text_label);
        this.buyPriceTotal = _rootView.findViewById(R.id.stat_hargabeli).findViewById(
                R.id.text_total);
        this.buyPriceLabel = _rootView.findViewById(R.id.stat_hargabeli).findViewById(
                R.id.text_label);

        // set stat labels
        this.profitLabel.setText(this.context.getString(R.string.laba));
        // The label text reads this.context, so D has to run before F.
        this.sellPriceLabel.setText(this.context.getString(R.string.pemasukan));
        this.buyPriceLabel.setText(this.context.getString(R.string.modal));

        // set item class type
        super.itemClass = HistoryRekapTransaksiModel[].class;

        // hasDateFilter is only set here; the flat flag below makes groupByDate emit exactly one
        // item per model and no headers.
        super.hasDateFilter = true;

        // show history in plain simple array
        super.showFlatList = true;

        // price edit card click
        this.editPriceCard.setOnClickListener(new ButtonClickListener(10, this));

        // set data loader
        super.dataLoader = new TaggedCallback(15, this);

        // bind views
        this.bindViews(_rootView);

        // Assigned after bindViews and before setupFilterCards, whose initial load and card
        // handlers use the adapter.
        super.historyAdapter = new HistoryAdapter(super.context, new TransactionCallbacks(29, this), 5);

        // now set the adapter to the recycler view
        super.recyclerView.setAdapter(super.historyAdapter);

        // set up the date filter cards
        this.setupFilterCards();
        return _rootView;
    }
}
