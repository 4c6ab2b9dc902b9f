/*
 * Holds the views of one product row, each looked up once by id when the holder is built, so
 * binding code can set them directly. The row's click listener is attached here. It receives this
 * holder, the number 23 and the owning OperatorListAdapter, so click handling can reach both the
 * row and its adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class ProductViewHolder4 extends g1_2 {
    public final MaterialTextView desc;
    public final MaterialTextView price;
    public final MaterialTextView priceCurrency;
    public final MaterialTextView pricePromo;
    public final RelativeLayout recyclerViewItem;
    public final ShimmerFrameLayout shimmerFrame;
    public final MaterialTextView textPoin;
    public final MaterialTextView textPromo;
    public final MaterialTextView title;
    public final OperatorListAdapter adapter;

    public ProductViewHolder4(OperatorListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Every id must exist in the inflated layout, because findViewById returns null for a
        // missing id and that field would stay null.
        this.shimmerFrame = itemView.findViewById(R.id.shimmer_frame);
        this.title = itemView.findViewById(R.id.produk_title);
        this.desc = itemView.findViewById(R.id.produk_desc);
        this.price = itemView.findViewById(R.id.produk_price);
        this.priceCurrency = itemView.findViewById(R.id.produk_price_currency);
        this.pricePromo = itemView.findViewById(R.id.produk_price_promo);
        this.textPromo = itemView.findViewById(R.id.text_promo);
        this.textPoin = itemView.findViewById(R.id.text_poin);
        this.recyclerViewItem = itemView.findViewById(R.id.recycler_view_item);
        itemView.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 23, adapter));
    }
}
