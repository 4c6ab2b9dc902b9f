/*
 * Holds the nominal, time and status views of one ticket row plus a shimmer frame. Taps go to an
 * ActionClickListener built with this holder and the constant 1.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TicketViewHolder extends g1_2 {

    public final MaterialTextView nominalView, timeView, statusView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * Kept so click handling can reach the owning MultiListAdapter through the holder.
     */
    public final MultiListAdapter listener;

    public TicketViewHolder(MultiListAdapter adapter, View itemView) {
        super(itemView);

        this.listener = adapter;

        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        nominalView = itemView.findViewById(R.id.tiket_nominal);
        timeView = itemView.findViewById(R.id.tiket_waktu);
        statusView = itemView.findViewById(R.id.tiket_status);

        // Built once per holder, so its tap handling is fixed when the holder is created.
        itemView.setOnClickListener(new ActionClickListener(this, 1));
    }

}
