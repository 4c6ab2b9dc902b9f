/*
 * Caches the shimmer and the product code, product, total, price and currency views of a
 * HistoryAdapter transaction row. Each lookup uses a transaksi_ or price_currency id of the
 * inflated layout, so a layout without them leaves the field null. Clicks on the whole row go to a
 * RowClickListener built with this holder, code 24 and the adapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class TransaksiViewHolder extends g1_2 {
    public final HistoryAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView kodeProduk;
    public final MaterialTextView produk;
    public final MaterialTextView total;
    public final MaterialTextView harga;
    public final MaterialTextView currency;

    public TransaksiViewHolder(HistoryAdapter historyAdapter, View view) {
        super(view);
        this.adapter = historyAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.kodeProduk = (MaterialTextView) view.findViewById(R.id.transaksi_kode_produk);
        this.produk = (MaterialTextView) view.findViewById(R.id.transaksi_produk);
        this.total = (MaterialTextView) view.findViewById(R.id.transaksi_total);
        this.harga = (MaterialTextView) view.findViewById(R.id.transaksi_harga);
        this.currency = (MaterialTextView) view.findViewById(R.id.price_currency);
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 24, historyAdapter));
    }
}
