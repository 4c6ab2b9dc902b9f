/*
 * Shows a filterable check list of KolektifListNomorModel entries. items holds a full list,
 * filteredItems the list the RecyclerView shows, and the count, bind and checked-item query all
 * read filteredItems only. A TypedFilter made with this adapter is returned through Filterable.
 * While isLoading is true the adapter shows shimmering placeholder rows instead of data; once it
 * is false each bind fills names, numbers, a theme-tinted check box and fresh click listeners.
 */
package app.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g0_2;
import androidx.recyclerview.widget.g1_2;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

import app.filter.TypedFilter;
import com.m23.ririnpulsapayment.utils.ViewInflater;

public final class TujuanAdapter extends g0_2 implements Filterable {
    public ArrayList items;
    public ArrayList filteredItems;
    public final TypedFilter filter;
    public final Context context;
    /**
     * Starts true; it is a boxed Boolean that both the count and the bind unbox, so it must never
     * be set to null.
     */
    public Boolean isLoading;

    public TujuanAdapter(Context context) {
        super();
        this.items = new ArrayList<>();
        this.filteredItems = new ArrayList<>();
        this.filter = new TypedFilter(this, 14);
        this.context = context;
        isLoading = true;
    }

    /**
     * Only the currently filtered items are scanned; with 3 of 10 items shown and 2 of those
     * checked, it returns those 2 even if hidden items are checked.
     */
    public final ArrayList getCheckedItems() {
        ArrayList checked = new ArrayList<>();
        for (KolektifListNomorModel item : (ArrayList<KolektifListNomorModel>) filteredItems) {
            if (item.isChecked()) {
                checked.add(item);
            }
        }
        return checked;
    }

    @Override
    public final int a() {
        // Six placeholder rows stand in while loading, whatever the size of the lists.
        return isLoading ? 6 : filteredItems.size();
    }

    @Override
    public final Filter getFilter() {
        return filter;
    }

    @Override
    public final void f(g1_2 holder, int position) {
        TujuanViewHolder tujuanHolder = (TujuanViewHolder) holder;
        if (isLoading) {
            tujuanHolder.shimmer.startShimmer();
        } else {
            MaterialCheckBox checkBox = tujuanHolder.checkBox;
            tujuanHolder.shimmer.stopShimmer();
            tujuanHolder.shimmer.setShimmer(null);
            // Reads the shown (filtered) item by position. Any exception is caught and logs the position
            // and the items size, so a failed bind leaves the row's earlier text in place.
            try {
                KolektifListNomorModel item = (KolektifListNomorModel) this.filteredItems.get(position);
                tujuanHolder.namaText.setText(String.valueOf(item.getNama()));
                tujuanHolder.nomorText.setText(String.valueOf(item.getNomor()));
                // The theme colour is read and parsed for both the text and the button tint on
                // every bind.
                checkBox.setTextColor(Color.parseColor(ViewUtils.getThemeColor(this.context)));
                checkBox.setButtonTintList(ColorStateList.valueOf(Color.parseColor(ViewUtils.getThemeColor(this.context))));
                checkBox.setChecked(item.isChecked());
                // New listeners are made on each bind so they capture the item and holder now
                // shown; index 0 goes on the check box and 1 on the holder's a.
                checkBox.setOnClickListener(new TujuanClickListener(this, item, tujuanHolder, 0));
                tujuanHolder.a.setOnClickListener(new TujuanClickListener(this, item, tujuanHolder, 1));
            } catch (Exception e) {
                Log.d("kambing", String.valueOf(position));
                Log.d("kambing", String.valueOf(this.items.size()));
            }
        }
    }

    @Override
    public final g1_2 g(RecyclerView parent, int viewType) {
        return new TujuanViewHolder(ViewInflater.inflate(parent, R.layout.list_check_tujuan_kolektif, parent, false));
    }
}
