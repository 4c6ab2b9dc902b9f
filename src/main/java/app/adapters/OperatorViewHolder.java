/*
 * Holds the name text, operator logo and shimmer frame of an operator row, and keeps the owning
 * OperatorAdapter as itemHolder. Clicks on the whole row go to a RowClickListener built from this
 * holder, code 18 and that adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

public final class OperatorViewHolder extends g1_2 {
    public final TextView nameText;
    public final ImageView logoImage;
    public final ShimmerFrameLayout shimmerLayout;
    public final OperatorAdapter itemHolder;
    public OperatorViewHolder(OperatorAdapter adapter, View itemView1) {
        super(itemView1);
        itemHolder = adapter;
        shimmerLayout = itemView1.findViewById(R.id.shimmer_frame);
        nameText = itemView1.findViewById(R.id.text_nama);
        logoImage = itemView1.findViewById(R.id.imageview_operator);
        new Tools().getbase();
        // Registered once at construction, not per bind, so a recycled holder keeps the same
        // listener and adapter.
        itemView1.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 18, adapter));
    }


}
