/*
 * Holds the time, description and transaction id views of one history row plus a shimmer frame. A
 * tap builds a RowClickListener from this holder, the constant 28 and the owning HistoryAdapter,
 * then runs it at once.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransactionViewHolder4 extends g1_2 {

    public final MaterialTextView timeView, descriptionView, trxIdView;
    public final ShimmerFrameLayout shimmerLayout;
    public final HistoryAdapter listener;

    public TransactionViewHolder4(HistoryAdapter adapter, View itemView) {
        super(itemView);

        listener = adapter;

        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);

        timeView = itemView.findViewById(R.id.text_waktu);
        descriptionView = itemView.findViewById(R.id.text_keterangan);
        trxIdView = itemView.findViewById(R.id.text_idtrx);

        // The lambda captures the constructor's adapter argument, the same object kept in
        // listener.
        itemView.setOnClickListener(view -> {
            new androidx.appcompat.widget.RowClickListener(TransactionViewHolder4.this, 28, adapter).onClick(view);
        });
    }
}
