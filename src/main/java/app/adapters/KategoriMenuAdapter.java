/*
 * Lists product categories, each row showing the category name above a nested four-column grid of
 * that category's products. While loading is true the adapter reports three placeholder rows that
 * only run the shimmer. Once a caller sets loading to false and fills items with PosKategoriModel
 * objects, each bind builds a fresh ProductAdapter for the row from the current filterText and
 * passes on the click listener if one is set. The showEdit flag decides whether the edit button
 * appears on each row that is bound.
 */
package app.adapters;

import pos.PosKategoriListener;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;

import java.util.ArrayList;

public final class KategoriMenuAdapter extends RecyclerView.Adapter {
    public final PosKategoriListener callback;
    public final Context context;
    public OnPosProdukClickListener listener;
    public Boolean loading;
    public ArrayList items = new ArrayList();
    public String filterText = "";
    public Boolean showEdit = false;

    public KategoriMenuAdapter(Context context, PosKategoriListener callback) {
        this.context = context;
        this.loading = true;
        this.callback = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new KategoriViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.list_pos_edit_kategori, parent, false));
    }

    @Override
    public int getItemCount() {
        // Three placeholder rows while loading; otherwise one row per item, and a null list counts
        // as zero rows.
        return loading ? 3 : items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        KategoriViewHolder kategoriHolder = (KategoriViewHolder) holder;
        if (loading) {
            kategoriHolder.shimmer.startShimmer();
            kategoriHolder.shimmer.showShimmer(true);
            kategoriHolder.title.setBackgroundResource(R.color.shimmerBackground);
        } else {
            kategoriHolder.shimmer.stopShimmer();
            kategoriHolder.shimmer.setShimmer(null);
            final PosKategoriModel menu = (PosKategoriModel) items.get(position);
            kategoriHolder.title.setText(String.valueOf(menu.getName()));
            kategoriHolder.title.setBackground(null);
            // showEdit is read at bind time, so changing it only affects rows bound afterwards.
            if(showEdit){
                kategoriHolder.editButton.setVisibility(View.VISIBLE);
            }else{
                kategoriHolder.editButton.setVisibility(View.GONE);
            }

            // A new ProductAdapter and GridLayoutManager are created on every bind, so a recycled
            // row shows the products of the category now at this position, filtered by the
            // filterText current at bind time.
            ProductAdapter menuAdapter = new ProductAdapter(menu, this.context, filterText);
            kategoriHolder.menuList.setLayoutManager(new GridLayoutManager(this.context, 4));
            kategoriHolder.menuList.setAdapter(menuAdapter);
            // The listener is copied only when set; a null listener leaves the new
            // ProductAdapter's listener as that adapter created it.
            if (listener != null) {
                menuAdapter.listener = listener;
            }
        }
    }
}
