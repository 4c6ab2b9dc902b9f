/*
 * Row holder for a payment item that caches the image, name, description, text_payment_item_harga
 * and quantity views, so the binding adapter can set each field directly. It attaches no click
 * listener, so taps on the row are not handled here.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class PaymentItemViewHolder extends androidx.recyclerview.widget.g1_2 {

    public final ImageView imageView;
    public final MaterialTextView nameText;
    public final MaterialTextView descText;
    public final MaterialTextView priceText;
    public final MaterialTextView quantityText;

    /**
     * Any id missing from the inflated layout leaves its field null, since findViewById returns
     * null for an unknown id.
     */
    public PaymentItemViewHolder(@NonNull View view) {
        super(view);

        // Find views by ID
        this.imageView = view.findViewById(R.id.image_item);
        this.nameText = view.findViewById(R.id.text_payment_item_name);
        this.descText = view.findViewById(R.id.text_payment_item_desc);
        this.priceText = view.findViewById(R.id.text_payment_item_harga);
        this.quantityText = view.findViewById(R.id.text_payment_item_quantity);
        MaterialCardView cardView = view.findViewById(R.id.card_payment_item);
    }
}
