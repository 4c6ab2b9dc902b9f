/*
 * Holds the shimmer, icon, title and subtitle views of a preference menu row. MenuListAdapter
 * binds them in mode 1, and a tap on the card hands the matching item back through the adapter's
 * listener.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class PreferenceMenuViewHolder extends g1_2 {

    public final ShimmerFrameLayout shimmerLayout;

    public final ImageView iconView;
    public final MaterialTextView titleView, subtitleView;

    public final MenuListAdapter adapter;

    public PreferenceMenuViewHolder(MenuListAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        iconView = itemView.findViewById(R.id.image_icon);
        titleView = itemView.findViewById(R.id.text_title);
        subtitleView = itemView.findViewById(R.id.text_subtitle);

        ((MaterialCardView) itemView.findViewById(R.id.card_menu)).setOnClickListener(view -> {
            // The item is looked up in adapter.items4 at the index returned by c() when tapped, so
            // it reflects whatever list setItems last installed.
            adapter.listener2.onItemSelected(adapter.items4.get(c()));
        });
    }
}
