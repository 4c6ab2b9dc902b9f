package app.adapters;

import android.view.View;
import android.widget.ImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

/**
 * One redeemed reward of the redeem history list (HistoryAdapter kind 4): its picture, name,
 * points, status and time. baseUrl is the server address the picture's path is appended to.
 */
public final class RedeemViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final ShimmerFrameLayout shimmerLayout;
    public final ImageView logoView;
    public final MaterialTextView rewardText;
    public final MaterialTextView pointText;
    public final MaterialTextView statusText;
    public final MaterialTextView timeText;
    public final String baseUrl;

    public RedeemViewHolder(View view) {
        super(view);
        this.shimmerLayout = view.findViewById(R.id.shimmer_frame);
        this.logoView = view.findViewById(R.id.imageview_hadiah);
        this.rewardText = view.findViewById(R.id.text_hadiah);
        this.pointText = view.findViewById(R.id.text_poin);
        this.statusText = view.findViewById(R.id.text_status);
        this.timeText = view.findViewById(R.id.text_waktu);
        this.baseUrl = new Tools().getbase();
    }
}
