/*
 * Shows the collective purchase's destinations as check rows. Only filteredItems are counted and
 * bound, while getCheckedItems scans the whole items list. A check is stored on the
 * KolektifTransaksiModel itself, so it survives view recycling and filtering. Each tap updates the
 * model first and then tells listener.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.models.objects.KolektifTransaksiModel;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.filter.TypedFilter;
import listeners.ItemClickCallback;

/**
 * The destinations of a collective purchase with their outcome (destination, status and message).
 * items is the whole list and filteredItems the rows shown (the search narrows them, TypedFilter
 * kind 13). While paying, each row has a check box; a changed check is told to listener.
 */
public final class TransactionListAdapter extends g0_2 implements Filterable {
    public ArrayList<KolektifTransaksiModel> items = new ArrayList<>();
    public ArrayList<KolektifTransaksiModel> filteredItems = new ArrayList<>();
    public Boolean isFiltered = Boolean.FALSE;
    public final boolean isPaying;
    public final Context context;
    public final ItemClickCallback listener;
    public final TypedFilter filter;

    public TransactionListAdapter(boolean isPaying, Context context, ItemClickCallback listener) {
        this.isPaying = isPaying;
        this.context = context;
        this.listener = listener;
        // Kind 13 is passed to the shared TypedFilter, and getFilter returns this instance.
        this.filter = new TypedFilter(this, 13);
    }

    /** The checked entries of the whole list, shown or not. */
    public final ArrayList<KolektifTransaksiModel> getCheckedItems() {
        // For example, with 5 items of which 2 are checked and only 1 shown, the result holds both
        // checked items.
        ArrayList<KolektifTransaksiModel> checked = new ArrayList<>();
        for (KolektifTransaksiModel item : items) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }

    @Override
    public final int a() {
        // The row count comes from filteredItems alone, so an item that is only in items is not
        // shown.
        return filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        return new TujuanViewHolder(ViewInflater.inflate(parent, R.layout.list_check_tujuan_kolektif, parent, false));
    }

    @Override
    public final void f(g1_2 holder, int position) {
        TujuanViewHolder row = (TujuanViewHolder) holder;
        final KolektifTransaksiModel item = filteredItems.get(position);
        row.shimmer.stopShimmer();
        row.shimmer.hideShimmer();
        row.namaText.setText(String.valueOf(item.getTujuan()));
        String status = HistoryTransaksiModel.getStatusTransaksi().get(String.valueOf(item.getStatus()));
        String message = item.getPesan() == null ? "" : item.getPesan();
        // Found status S with message M shows "S - M". With an empty or null message it shows S
        // alone. With no status found it shows only the message, which may be empty.
        row.nomorText.setText(status == null ? message : status + (message.isEmpty() ? "" : " - " + message));
        final MaterialCheckBox checkBox = row.checkBox;
        checkBox.setVisibility(isPaying ? View.VISIBLE : View.GONE);
        checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(ViewUtils.getThemeColor(context))));
        // The listener is cleared before setChecked, so copying the model's state onto a recycled
        // box cannot run a checked-change listener.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(item.isChecked());
        // This is a click listener, so only a user's tap writes back. Each bind replaces it, so it
        // captures this row's item.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setChecked(checkBox.isChecked());
                listener.onItemChecked(item);
            }
        });
    }
}
