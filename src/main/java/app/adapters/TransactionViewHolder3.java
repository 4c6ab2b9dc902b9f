/*
 * Caches the product, status, time, price and currency texts and the shimmer frame of a
 * transaction history row, along with its HistoryTransaksiAdapter. Unlike the button-driven rows,
 * the whole row view takes the click, through a RowClickListener built from this holder, the
 * action code 14 and the adapter.
 */
package app.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.RowClickListener;
import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransactionViewHolder3 extends g1_2 {
    public final HistoryTransaksiAdapter adapter;
    public final MaterialTextView productText;
    public final MaterialTextView statusText;
    public final MaterialTextView timeText;
    public final MaterialTextView priceText;
    public final MaterialTextView currencyText;
    public final ShimmerFrameLayout shimmerLayout;

    public TransactionViewHolder3(HistoryTransaksiAdapter adapter, @NonNull View itemView) {
        super(itemView);
        this.adapter = adapter;
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        productText = itemView.findViewById(R.id.transaksi_produk);
        statusText = itemView.findViewById(R.id.transaksi_status);
        timeText = itemView.findViewById(R.id.transaksi_waktu);
        priceText = itemView.findViewById(R.id.transaksi_harga);
        currencyText = itemView.findViewById(R.id.price_currency);
        // The code 14 and the holder and adapter pair are fixed here, once, when the holder is
        // built.
        itemView.setOnClickListener(new RowClickListener(this, 14, adapter));
    }
}
