/*
 * Holds the banner image of one list row and wires its tap back to the owning MultiListAdapter.
 * The holder keeps no banner data of its own; the adapter resolves the tapped row from the
 * position.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.g1_2;

import com.m23.ririnpulsapayment.R;

/**
 * Banner row. A tap opens the banner's target (MultiListAdapter.openBanner).
 */
public final class BannerViewHolder extends g1_2 {

    /**
     * Banner picture looked up from imageview_banner; it is also the only view that reacts to
     * taps.
     */
    public final ImageView bannerImage;

    /**
     * Adapter passed in by the caller, kept so the click lambda can reach openBanner.
     */
    public final MultiListAdapter listener;

    public BannerViewHolder(MultiListAdapter adapter, View itemView) {
        super(itemView);
        listener = adapter;
        bannerImage = itemView.findViewById(R.id.imageview_banner);
        bannerImage.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row was created, and is
            // passed straight to openBanner.
            listener.openBanner(getAdapterPosition());
        });
    }
}
