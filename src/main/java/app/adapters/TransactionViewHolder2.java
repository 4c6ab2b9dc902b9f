/*
 * Row holder for a transaction entry used by HistoryAdapter. It caches the shimmer frame and six
 * text views for name, message, status, time, price and currency, so binding fills them without
 * repeated lookups. The whole row is clickable, and a tap goes to a RowClickListener built with
 * this holder and the adapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransactionViewHolder2 extends androidx.recyclerview.widget.g1_2 {

    public final ShimmerFrameLayout shimmer;

    public final MaterialTextView nameText;
    public final MaterialTextView messageText;
    public final MaterialTextView statusText;
    public final MaterialTextView timeText;
    public final MaterialTextView priceText;
    public final MaterialTextView currencyText;

    /**
     * Kept with the holder; the same adapter instance is handed to the row's click listener.
     */
    public final HistoryAdapter listener;

    public TransactionViewHolder2(HistoryAdapter listener, View view) {
        super(view);
        this.listener = listener;

        // Initialize ShimmerFrameLayout
        this.shimmer = view.findViewById(R.id.shimmer_frame);

        // Initialize TextViews
        this.nameText = view.findViewById(R.id.text_nama);
        this.messageText = view.findViewById(R.id.text_pesan);
        this.statusText = view.findViewById(R.id.text_status);
        this.timeText = view.findViewById(R.id.text_waktu);
        this.priceText = view.findViewById(R.id.text_harga);
        this.currencyText = view.findViewById(R.id.price_currency);

        // Set OnClickListener for the entire itemView
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 19, listener));
    }

}
