/*
 * Caches the shimmer and the time, name, idrs, amount and currency views of a HistoryAdapter
 * transaction row. Unlike the other HistoryAdapter holders here, row clicks go to an
 * ActionClickListener created with code 3 instead of a RowClickListener, and only this holder is
 * passed to it, not the adapter. The adapter is kept as a field for code that holds only the
 * holder.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransaksiHistoryViewHolder extends g1_2 {
    public final HistoryAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView waktu;
    public final MaterialTextView nama;
    public final MaterialTextView idrs;
    public final MaterialTextView jumlah;
    public final MaterialTextView currency;

    public TransaksiHistoryViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.waktu = (MaterialTextView) view.findViewById(R.id.text_waktu);
        this.nama = (MaterialTextView) view.findViewById(R.id.text_nama);
        this.idrs = (MaterialTextView) view.findViewById(R.id.text_idrs);
        this.jumlah = (MaterialTextView) view.findViewById(R.id.text_jumlah);
        this.currency = (MaterialTextView) view.findViewById(R.id.label_currency);
        view.setOnClickListener(new ActionClickListener(this, 3));
    }
}
