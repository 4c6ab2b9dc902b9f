/*
 * Adapter for the products of one PosKategoriModel. The displayed list is built once in the
 * constructor by filterProducts from the given query. Each bound row shows the product name and
 * its image, loaded from the holder's base URL plus the product's image path. The title turns red
 * when stock is zero or less. getFilter hands out a TypedFilter created with this adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;
import com.m23.ririnpulsapayment.models.objects.PosProdukModel;

import java.util.ArrayList;

import app.filter.TypedFilter;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class ProductAdapter extends androidx.recyclerview.widget.g0_2 implements Filterable {

    public final Context context;
    /**
     * Not final, and read only when a holder is created, so it must be set before rows are first
     * laid out for holders to receive it.
     */
    public OnPosProdukClickListener listener;
    public final PosKategoriModel category;
    public ArrayList<PosProdukModel> items = new ArrayList<>();

    public final TypedFilter productFilter = new TypedFilter(this, 5);

    public ProductAdapter(PosKategoriModel category, Context context, String query) {
        this.category = category;
        this.context = context;
        this.items = filterProducts(query);

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.list_kasir_product, parent, false);
        return new ProductViewHolder(this, view, listener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ProductViewHolder holder = (ProductViewHolder) viewHolder;

        // Ambil data produk pada posisi tertentu
        PosProdukModel model = items.get(position);

        // Set nama produk
        String text = String.valueOf(model.getName());
        holder.titleView.setText(text);

        Glide.with(holder.itemView)

                .load(holder.baseUrl + model.getImgurl())
                .placeholder(R.drawable.main_logo_light_small)
                .error(R.drawable.main_logo_light_small)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.logoView);

        // Both branches set a color because holders are recycled. Stock 0 or below uses
        // redbackground, for example stock 0 turns the title red and stock 1 uses text_dark.
        if (model.getStock() <= 0) {
            int lowStockColor = context.getColor(R.color.redbackground);
            holder.titleView.setTextColor(lowStockColor);
        } else {
            int defaultColor = context.getColor(R.color.text_dark);
            holder.titleView.setTextColor(defaultColor);
        }
    }

    @Override
    public Filter getFilter() {
        return productFilter;
    }

    /**
     * A null or empty query returns every product of the category in order. Otherwise the query is
     * lowercased and trimmed, and a product matches if its lowercased, trimmed name or description
     * contains it. For example, " Vou" becomes "vou" and matches "Voucher 10K". A query of only
     * spaces trims to empty, which every name contains, so all products match.
     */
    public ArrayList<PosProdukModel> filterProducts(@Nullable String query) {
        ArrayList<PosProdukModel> filtered = new ArrayList<>();


        if (query == null || query.isEmpty()) {
            filtered.addAll(category.getProducts());
        } else {
            String lowerCaseQuery = query.toLowerCase().trim();
            for (PosProdukModel product : category.getProducts()) {
                if(product.getName().toLowerCase().trim().contains(lowerCaseQuery) ||
                        product.getDescription().toLowerCase().trim().contains(lowerCaseQuery)) {
                    filtered.add(product);
                }
            }
        }

        return filtered;
    }

}
