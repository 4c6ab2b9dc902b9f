/*
 * Looks up the row's views once, when the holder is created, and installs one click handler on the
 * whole row view. That handler is built from this holder and the adapter, so a tap anywhere on the
 * row is handled through the adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

/**
 * Payment method row with a name and an image, inside MultiListAdapter.
 */
public final class PaymentMethodViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final MultiListAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final TextView nameText;
    public final ImageView methodImage;

    public PaymentMethodViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.nameText = (TextView) view.findViewById(R.id.text_payment_method_name);
        this.methodImage = (ImageView) view.findViewById(R.id.image_method);
        new Tools().getbase();

        // The handler is attached once per holder, not on every bind, and it receives the holder
        // itself rather than a fixed item.
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 12, adapter));
    }
}
