/*
 * Caches the name, description, price, stock and image views of a MultiListAdapter product row and
 * sends row clicks to a RowClickListener built with this holder, code 10 and the adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.g1_2;

import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

public final class ProdukViewHolder extends g1_2 {
    public final MultiListAdapter adapter;
    public final MaterialTextView nama;
    public final MaterialTextView deskripsi;
    public final MaterialTextView harga;
    public final MaterialTextView stock;
    public final ImageView image;
    /**
     * Created once per holder at construction, so each new row makes its own Tools instance rather
     * than one per bind.
     */
    public final Tools tools;

    public ProdukViewHolder(MultiListAdapter multiListAdapter, View view) {
        super(view);
        this.adapter = multiListAdapter;
        this.nama = (MaterialTextView) view.findViewById(R.id.text_nama);
        this.deskripsi = (MaterialTextView) view.findViewById(R.id.text_deskripsi);
        this.harga = (MaterialTextView) view.findViewById(R.id.text_harga);
        this.stock = (MaterialTextView) view.findViewById(R.id.text_stock);
        this.image = (ImageView) view.findViewById(R.id.image_item);
        this.tools = new Tools();
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 10, multiListAdapter));
    }
}
