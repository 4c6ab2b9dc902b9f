/*
 * Caches the views of one product card in the product list: shimmer frame, name, description,
 * price, code and the enclosing layout. ProdukListAdapter uses it for view type 1 and sets the
 * layout's background from the product's kosong and gangguan flags.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class ProdukHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView title;
    public final MaterialTextView desc;
    public final MaterialTextView price;
    public final MaterialTextView kode;
    public final RelativeLayout itemLayout;

    public ProdukHeaderViewHolder(View view) {
        super(view);
        this.shimmer = view.findViewById(R.id.shimmer_frame);
        this.title = view.findViewById(R.id.produk_title);
        this.desc = view.findViewById(R.id.produk_desc);
        this.price = view.findViewById(R.id.produk_price);
        this.kode = view.findViewById(R.id.produk_kode);
        // itemLayout is the view whose background shows the product's status.
        this.itemLayout = view.findViewById(R.id.recycler_view_item);
    }
}
