/*
 * Looks up and keeps the shimmer frame, image, name text and description text of a payment method
 * row, along with the MenuListAdapter that created it. Taps on the row's card go to a
 * RowClickListener built from this holder, the action code 20 and the adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RowClickListener;
import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class PaymentMethodViewHolder2 extends g1_2 {
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView imageView;
    public final MenuListAdapter adapter;
    public final MaterialTextView nameText;
    public final MaterialTextView descText;


    public PaymentMethodViewHolder2(MenuListAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        imageView = itemView.findViewById(R.id.image_method);
        nameText = itemView.findViewById(R.id.text_payment_method_name);
        descText = itemView.findViewById(R.id.text_payment_item_desc);
        MaterialCardView cardView = itemView.findViewById(R.id.card_payment_method);

        // The listener is attached once, in the constructor, so the code 20 and the adapter stay
        // bound to this holder for as long as it exists.
        cardView.setOnClickListener(new RowClickListener(this, 20, adapter));

    }
}
