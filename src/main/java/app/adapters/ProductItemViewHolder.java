/*
 * Row holder for a product offer item. It caches the shimmer frame, seven text views (title,
 * description, price, currency, promo price, promo and poin) and the btn_beli button. Only the
 * button is clickable: its listener is a RowClickListener built with this holder and the
 * ProdukAdapter. The button is styled with ViewUtils.styleButton using the adapter's context, so
 * that context has to be set before holders are created.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class ProductItemViewHolder extends androidx.recyclerview.widget.g1_2 {

    public final ShimmerFrameLayout shimmer;

    public final MaterialTextView titleText;
    public final MaterialTextView descText;
    public final MaterialTextView priceText;
    public final MaterialTextView currencyText;
    public final MaterialTextView promoPriceText;
    public final MaterialTextView promoText;
    public final MaterialTextView pointText;

    public final MaterialButton buyButton;
    /**
     * The owning adapter, used both for the button's style context and for its click listener.
     */
    public final ProdukAdapter listener;


    public ProductItemViewHolder(ProdukAdapter listener, View view) {
        super(view);
        this.listener = listener;

        // Initialize ShimmerFrameLayout
        this.shimmer = view.findViewById(R.id.shimmer_frame);

        // Initialize TextViews and Buttons
        this.titleText = view.findViewById(R.id.produk_title);
        this.descText = view.findViewById(R.id.produk_desc);
        this.priceText = view.findViewById(R.id.produk_price);
        this.currencyText = view.findViewById(R.id.produk_price_currency);
        this.promoPriceText = view.findViewById(R.id.produk_price_promo);
        this.promoText = view.findViewById(R.id.text_promo);
        this.pointText = view.findViewById(R.id.text_poin);

        this.buyButton = view.findViewById(R.id.btn_beli);
        ViewUtils.styleButton(listener.context, buyButton);
        this.buyButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 29, listener));
    }

}
