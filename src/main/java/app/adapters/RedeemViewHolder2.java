/*
 * Caches the shimmer and the time, description, amount and redeemed-label views of a
 * HistoryAdapter row. Clicks anywhere on the row go to a RowClickListener built with this holder,
 * the code 16 and the adapter, so the row's reaction is decided outside this class. The adapter is
 * also kept as a field for code that holds only the holder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class RedeemViewHolder2 extends g1_2 {
    public final HistoryAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView waktu;
    public final MaterialTextView keterangan;
    public final MaterialTextView jumlah;
    public final MaterialTextView redeemed;

    public RedeemViewHolder2(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.waktu = (MaterialTextView) view.findViewById(R.id.text_waktu);
        this.keterangan = (MaterialTextView) view.findViewById(R.id.text_keterangan);
        this.jumlah = (MaterialTextView) view.findViewById(R.id.text_jumlah);
        this.redeemed = (MaterialTextView) view.findViewById(R.id.label_redeemed);
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 16, historyAdapter));
    }
}
