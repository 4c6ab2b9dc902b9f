/*
 * Shows a product list that mixes header rows and product cards, with each ProdukListItem carrying
 * its own viewType. Type 0 gets an HvcTitleViewHolder showing the item's title, and type 1 gets a
 * ProdukHeaderViewHolder filled from a ProductModel. The loading flag and context come from
 * LoadableAdapter, and while loading the adapter shows six shimmering placeholders. setItems
 * passes the list to the parent and keeps its own copy in items2, which drives the count, the view
 * types and binding. getFilter hands out a TypedFilter built with this adapter and 1.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import app.filter.TypedFilter;
import app.callback.MultiCallback;
import app.payment2.AppUtils;
import app.items.ProdukListItem;

import java.util.ArrayList;

public final class ProdukListAdapter extends LoadableAdapter implements Filterable {
    /**
     * items2 is the list this adapter displays, and setItems replaces it with a fresh copy.
     */
    public ArrayList items2 = new ArrayList();
    public final TypedFilter filter;

    public ProdukListAdapter(Context context, MultiCallback callback) {
        super(context, callback);
        this.filter = new TypedFilter ( this,  1);
    }

    @Override
    public int getItemCount() {
        return this.loading.booleanValue() ? 6 : this.items2.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With no items yet, every position is a product card, so all six loading placeholders use
        // the card layout and its shimmer.
        if (this.items2.size() == 0) {
            return 1;
        }
        return ((ProdukListItem) this.items2.get(position)).viewType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Types 0 and 1 are the only view types this switch builds.
        switch (viewType) {
            case 0:
                viewHolder = new HvcTitleViewHolder(inflater.inflate(R.layout.list_daftarproduk_header, parent, false));
                break;
            case 1:
                viewHolder = new ProdukHeaderViewHolder(inflater.inflate(R.layout.list_daftarproduk_card, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Exception e;
        boolean kosong;
        try {
            ProdukHeaderViewHolder produkHolder;
            // Header rows have no shimmer; while loading they stay as inflated and get a title
            // only once data is present.
            if (holder.getItemViewType() == 0) {
                HvcTitleViewHolder hvcHolder = (HvcTitleViewHolder) holder;
                if (!this.loading.booleanValue()) {
                    hvcHolder.title.setText(String.valueOf(((ProdukListItem) this.items2.get(position)).title));
                    return;
                }
                return;
            }
            if (holder.getItemViewType() != 1) {
                return;
            }
            produkHolder = (ProdukHeaderViewHolder) holder;
            if (this.loading.booleanValue()) {
                produkHolder.shimmer.startShimmer();
                return;
            }
            produkHolder.shimmer.stopShimmer();
            produkHolder.shimmer.setShimmer(null);
            ProductModel produk = (ProductModel) ((ProdukListItem) this.items2.get(position)).data;
            produkHolder.title.setText(String.valueOf(produk.getNamaproduk()));
            produkHolder.title.setBackground(null);
            produkHolder.desc.setText(produk.getDeskripsi());
            produkHolder.desc.setBackground(null);
            produkHolder.price.setText(AppUtils.formatRupiah(this.context, produk.getHarga()));
            produkHolder.price.setBackground(null);
            produkHolder.kode.setText(String.valueOf(produk.getKodepproduk()));
            // kosong takes priority over gangguan, so a product with both flags set gets the
            // kosong background. A product with neither flag has its background cleared, so a
            // recycled row does not keep an earlier product's marking.
            kosong = produk.getKosong();
            RelativeLayout itemLayout = produkHolder.itemLayout;
            if (kosong) {
                itemLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.kosong_list));
                return;
            } else if (produk.getGangguan()) {
                itemLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.gangguan_list));
                return;
            } else {
                itemLayout.setBackground(null);
                return;
            }
        }catch (Exception e2) {
            e = e2;
        }
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    @Override
    public void setItems(ArrayList items) {
        // The copy is made after the parent receives the list, so later changes to the caller's
        // list do not alter items2.
        super.setItems(items);
        items2 = new ArrayList(items);
    }
}
