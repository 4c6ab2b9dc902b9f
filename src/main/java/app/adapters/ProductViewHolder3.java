/*
 * Holds the views of one product row: title, description, price, currency, promo price and text,
 * points, a shimmer frame and the item layout. A tap on the row builds a new RowClickListener with
 * this holder, the constant 4 and the owning ProdukAdapter2, and runs it at once, so the click
 * logic depends on that adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class ProductViewHolder3 extends g1_2 {

    public final MaterialTextView
            titleView, descView,
            priceView, currencyView, promoPriceView, promoTextView,
            poinView;
    public final ShimmerFrameLayout shimmerLayout;
    public final RelativeLayout itemLayout;
    public final ProdukAdapter2 adapter;

    public ProductViewHolder3(ProdukAdapter2 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        titleView = itemView.findViewById(R.id.produk_title);
        descView = itemView.findViewById(R.id.produk_desc);
        priceView = itemView.findViewById(R.id.produk_price);
        currencyView = itemView.findViewById(R.id.produk_price_currency);
        promoPriceView = itemView.findViewById(R.id.produk_price_promo);
        promoTextView = itemView.findViewById(R.id.text_promo);
        poinView = itemView.findViewById(R.id.text_poin);
        itemLayout = itemView.findViewById(R.id.recycler_view_item);
        itemView.setOnClickListener(view -> {
            // A new listener object is created on every tap instead of being kept.
            new androidx.appcompat.widget.RowClickListener(ProductViewHolder3.this, 4, adapter).onClick(view);
        });
    }
}
