/*
 * Holds the product, destination, status, time, price and currency views of one transaction row
 * plus a shimmer frame. Taps go to an ActionClickListener made with this holder and the constant
 * 2, and the owning HistoryTransaksiAdapter is stored so the tap can reach it.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransactionItemViewHolder extends g1_2 {

    public final MaterialTextView
            productView, destinationView, statusView, timeView, priceView,
            currencyView;
    public final ShimmerFrameLayout shimmerLayout;
    /**
     * The adapter that created this holder, stored under the name listener.
     */
    public final HistoryTransaksiAdapter listener;

    public TransactionItemViewHolder(HistoryTransaksiAdapter adapter, View itemView) {
        super(itemView);

        listener = adapter;

        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);

        productView = itemView.findViewById(R.id.transaksi_produk);
        destinationView = itemView.findViewById(R.id.transaksi_tujuan);
        statusView = itemView.findViewById(R.id.transaksi_status);
        timeView = itemView.findViewById(R.id.transaksi_waktu);
        priceView = itemView.findViewById(R.id.transaksi_harga);
        currencyView = itemView.findViewById(R.id.price_currency);

        // Created once with the holder itself, so any state the click needs is reached through
        // this holder's fields.
        itemView.setOnClickListener(new ActionClickListener(this, 2));
    }
}
