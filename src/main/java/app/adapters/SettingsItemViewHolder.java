/*
 * Row holder for a priced item with a btn_atur button. It caches the shimmer frame, the text_nama
 * and text_harga texts, the button, and the container found by id recycler_view_item. The
 * container's view must really be a LinearLayout for that assignment to hold. Only the button is
 * clickable, through a RowClickListener built with this holder and the ProdukAdapter2.
 */
package app.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.R;

public final class SettingsItemViewHolder extends androidx.recyclerview.widget.g1_2 {

    public final ShimmerFrameLayout shimmer;

    public final TextView nameText;
    public final TextView priceText;

    public final MaterialButton settingsButton;
    public final LinearLayout itemContainer;
    public final ProdukAdapter2 listener;


    public SettingsItemViewHolder(ProdukAdapter2 listener, View view) {
        super(view);
        this.listener = listener;

        // Initialize ShimmerFrameLayout
        this.shimmer = view.findViewById(R.id.shimmer_frame);

        // Initialize TextViews and Buttons
        this.nameText = view.findViewById(R.id.text_nama);
        this.priceText = view.findViewById(R.id.text_harga);

        this.settingsButton = view.findViewById(R.id.btn_atur);
        this.itemContainer = view.findViewById(R.id.recycler_view_item);
        this.settingsButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 4, listener));
    }

}
