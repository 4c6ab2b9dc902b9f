/*
 * Caches the views of one category row (shimmer frame, title, nested product list and edit button)
 * for KategoriMenuAdapter. It keeps that adapter so the edit button's click handler can reach it.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class KategoriViewHolder extends RecyclerView.ViewHolder {
    public final KategoriMenuAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final MaterialTextView title;
    public final RecyclerView menuList;
    public final ImageButton editButton;

    public KategoriViewHolder(KategoriMenuAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.shimmer = view.findViewById(R.id.shimmer_frame);
        this.title = view.findViewById(R.id.kategori_title);
        this.menuList = view.findViewById(R.id.kategoriMenuListView);
        ImageButton imageButton = view.findViewById(R.id.btn_edit_kategori);
        this.editButton = imageButton;
        // The edit handler is set once, when the holder is created rather than on each bind, and
        // it receives both this holder and the adapter.
        imageButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 11, adapter));
    }
}
