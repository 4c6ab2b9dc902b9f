/*
 * Holds the views of one product card for OmniProdukAdapter, which fills them in on bind. The
 * constructor styles the buy button with the adapter's context and attaches a click handler built
 * from this holder and the adapter. The adapter therefore needs its context before any holder is
 * created.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class ProdukCardViewHolder extends RecyclerView.ViewHolder {
    public final OmniProdukAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView title;
    public final MaterialTextView duration;
    public final MaterialTextView price;
    public final MaterialTextView priceCurrency;
    public final MaterialButton buyButton;
    public final LinearLayout pricesLayout;

    public ProdukCardViewHolder(OmniProdukAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.shimmer = view.findViewById(R.id.shimmer_frame);
        this.title = view.findViewById(R.id.produk_title);
        this.duration = view.findViewById(R.id.text_durasi);
        this.price = view.findViewById(R.id.produk_price);
        this.priceCurrency = view.findViewById(R.id.produk_price_currency);
        MaterialTextView priceDisc = view.findViewById(R.id.produk_price_promo);
        MaterialTextView acceptDiscText = view.findViewById(R.id.text_promo);
        MaterialTextView poinText = view.findViewById(R.id.text_poin);
        this.buyButton = view.findViewById(R.id.btn_beli);
        this.pricesLayout = view.findViewById(R.id.linearLayout_prices);
        // Styling reads adapter.context, which both OmniProdukAdapter constructors set before any
        // holder can exist.
        ViewUtils.applyButtonStyle(adapter.context, this.buyButton);
        // The buy handler is set once when the card is created, so recycled cards keep it, and it
        // receives the holder rather than a fixed item.
        this.buyButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 17, adapter));
    }
}
