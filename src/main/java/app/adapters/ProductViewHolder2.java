/*
 * Looks up and keeps every view of a product card, from the shimmer frame and texts to the buy
 * button, along with the ProdukAdapter that owns it. The buy button is styled through
 * ViewUtils.bindButton with the adapter's context. It is given an ActionClickListener with action
 * type 0, which on a click passes this row's item to the adapter's listener.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class ProductViewHolder2 extends g1_2 {
    public final MaterialButton buyButton;
    public final ProdukAdapter adapter;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialTextView currencyText;
    public final MaterialTextView descText;
    public final MaterialTextView poinText;
    public final MaterialTextView priceText;
    public final MaterialTextView promoPriceText;
    public final MaterialTextView promoText;
    public final MaterialTextView titleText;

    public ProductViewHolder2(ProdukAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        titleText = itemView.findViewById(R.id.produk_title);
        descText = itemView.findViewById(R.id.produk_desc);
        priceText = itemView.findViewById(R.id.produk_price);
        currencyText = itemView.findViewById(R.id.produk_price_currency);
        promoPriceText = itemView.findViewById(R.id.produk_price_promo);
        promoText = itemView.findViewById(R.id.text_promo);
        poinText = itemView.findViewById(R.id.text_poin);
        buyButton = itemView.findViewById(R.id.btn_beli);
        // The adapter's context is read here, during construction, so it must already be set.
        ViewUtils.bindButton(adapter.context, buyButton);
        // Action type 0 makes ActionClickListener cast the holder back to ProductViewHolder2, so
        // this class and that code must stay paired.
        buyButton.setOnClickListener(new ActionClickListener(this,0));
    }
}
