/*
 * Holds the image, name text, points text, exchange button and shimmer frame of a reward row,
 * together with the MultiListAdapter that created it. The exchange button reports taps to a
 * RowClickListener built from this holder, the action code 5 and the adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RowClickListener;
import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

public final class RewardViewHolder extends g1_2 {
    public final ImageView imageView;
    public final TextView nameText;
    public final TextView pointText;
    public final MaterialButton exchangeButton;
    public final ShimmerFrameLayout shimmerLayout;
    public final MultiListAdapter adapter;

    public RewardViewHolder(MultiListAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        nameText = itemView.findViewById(R.id.text_nama);
        pointText = itemView.findViewById(R.id.text_poin);
        imageView = itemView.findViewById(R.id.imageview_hadiah);
        exchangeButton = itemView.findViewById(R.id.btn_tukar);
        // Creates a Tools instance and calls getbase() on it; the result is not kept.
        new Tools().getbase();
        exchangeButton.setOnClickListener(new RowClickListener(this, 5, adapter));
    }
}
