/*
 * Keeps the views of a category header row: a shimmer frame, the category title and a nested menu
 * list. The constructor only looks the views up and sets no listeners or content, so whoever binds
 * the row fills them and drives the shimmer.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class CategoryHeaderViewHolder extends g1_2 {

    public final ShimmerFrameLayout shimmerLayout;
    public final MaterialTextView titleView;
    /**
     * Nested RecyclerView taken from kategoriMenuListView, meant to carry the menus that belong
     * under this header.
     */
    public final RecyclerView menuList;

    public CategoryHeaderViewHolder(View itemView) {
        super(itemView);
        shimmerLayout = itemView.findViewById(R.id.shimmer_frame);
        titleView = itemView.findViewById(R.id.kategori_title);
        menuList = itemView.findViewById(R.id.kategoriMenuListView);
    }

}
