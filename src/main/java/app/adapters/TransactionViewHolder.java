/*
 * Caches the views of one history row: time, description, amount, remaining balance, two currency
 * labels and a shimmer frame. Clicks on the whole row go to a RowClickListener built from this
 * holder, code 28 and the owning HistoryAdapter, which the holder also keeps.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransactionViewHolder extends g1_2 {
    public final MaterialTextView amountText;
    public final MaterialTextView descriptionText;
    public final MaterialTextView timeText;
    public final MaterialTextView balanceText;
    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialTextView currencyLabel;
    public final MaterialTextView currencyLabel2;
    /**
     * Owning HistoryAdapter, stored here and passed into the row's click listener.
     */
    public final HistoryAdapter adapter;

    public TransactionViewHolder(HistoryAdapter adapter1, View itemView1) {
        super(itemView1);
        adapter = adapter1;
        shimmerLayout = itemView1.findViewById(R.id.shimmer_frame);
        timeText = itemView1.findViewById(R.id.text_waktu);
        descriptionText = itemView1.findViewById(R.id.text_keterangan);
        amountText= itemView1.findViewById(R.id.text_jumlah);
        balanceText= itemView1.findViewById(R.id.text_sisasaldo);
        currencyLabel= itemView1.findViewById(R.id.label_currency1);
        currencyLabel2= itemView1.findViewById(R.id.label_currency2);
        // Registered once per holder, not per bind, so recycling the holder keeps the same
        // listener.
        itemView1.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 28, adapter));
    }
}
