/*
 * Caches the views of one Digipos product card so ProdukAdapter can fill them when its viewType is
 * 0. The card has a title, a container for duration and quota chips, a price with its currency
 * label, a struck-through promo price, promo and points labels, a buy button and a shimmer frame.
 * The buy button's colour and click handling are set once at construction, and the owning adapter
 * supplies the context for the colour.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class DigiposProdukViewHolder extends g1_2 {
    public final MaterialTextView priceText;
    public final MaterialTextView promoPriceText;
    public final MaterialButton buyButton;
    public final MaterialTextView promoText;
    public final MaterialTextView poinText;
    public final MaterialTextView priceCurrencyText;
    public final MaterialTextView titleText;
    public final ChipGroup chipsContainer;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Owning adapter; its context colours the buy button and it is passed into the buy button's
     * listener.
     */
    public final ProdukAdapter adapter;

    public DigiposProdukViewHolder(ProdukAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        titleText = itemView.findViewById(R.id.produk_title);
        chipsContainer = itemView.findViewById(R.id.produk_chips_container);
        priceText = itemView.findViewById(R.id.produk_price);
        priceCurrencyText = itemView.findViewById(R.id.produk_price_currency);
        promoPriceText = itemView.findViewById(R.id.produk_price_promo);
        promoText = itemView.findViewById(R.id.text_promo);
        poinText = itemView.findViewById(R.id.text_poin);
        buyButton = itemView.findViewById(R.id.btn_beli);

        ViewUtils.applyButtonColor(adapter.context,buyButton);

        // Only the buy button gets a listener, not the whole card; it is built from this holder,
        // code 2 and the adapter.
        buyButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this,2,adapter));

    }
}
