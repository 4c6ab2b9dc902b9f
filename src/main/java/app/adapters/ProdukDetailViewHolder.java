/*
 * Caches the views of a product detail row (title, description, price, currency, points and buy
 * button) for a ProdukAdapter, which fills them in on bind. The buy button is styled with the
 * adapter's context and given a click handler built from this holder and the adapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class ProdukDetailViewHolder extends androidx.recyclerview.widget.g1_2 {
    /**
     * Holds the ProdukAdapter passed to the constructor.
     */
    public final ProdukAdapter listener;
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView title;
    public final MaterialTextView desc;
    public final MaterialTextView price;
    public final MaterialTextView priceCurrency;
    public final MaterialTextView poin;
    public final MaterialButton buyButton;

    public ProdukDetailViewHolder(ProdukAdapter adapter, View view) {
        super(view);
        this.listener = adapter;
        this.shimmer = view.findViewById(R.id.shimmer_frame);
        this.title = view.findViewById(R.id.produk_title);
        this.desc = view.findViewById(R.id.produk_desc);
        this.price = view.findViewById(R.id.produk_price);
        this.priceCurrency = view.findViewById(R.id.produk_price_currency);
        MaterialTextView priceDisc = view.findViewById(R.id.produk_price_promo);
        MaterialTextView acceptDiscText = view.findViewById(R.id.text_promo);
        this.poin = view.findViewById(R.id.text_poin);
        this.buyButton = view.findViewById(R.id.btn_beli);
        // adapter must be non-null with its context set, because styling reads adapter.context
        // before the handler is attached.
        ViewUtils.applyButtonStyle(adapter.context, this.buyButton);
        this.buyButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 27, adapter));
    }
}
