package app.adapters;

import android.view.View;
import android.widget.TextView;

import com.m23.ririnpulsapayment.R;

/**
 * Date header row of the redeem history list (HistoryAdapter kind 4).
 */
public final class RedeemHeaderViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final TextView titleView;

    public RedeemHeaderViewHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.tanggal);
    }
}
