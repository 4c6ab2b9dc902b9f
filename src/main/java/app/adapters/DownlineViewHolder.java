/*
 * Row holder for the downline card that MultiViewAdapter creates in its default mode. It caches
 * the shimmer frame, five value texts, three label texts and the card once per inflated view.
 * MultiViewAdapter.onBindViewHolder then fills the values, shows the labels and colors the card
 * from the user's active flag. A tap anywhere on the row goes to a RowClickListener built with
 * this holder and the adapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class DownlineViewHolder extends RecyclerView.ViewHolder {

    public final ShimmerFrameLayout shimmer;

    public final MaterialTextView nameText;
    public final MaterialTextView phoneText;
    public final MaterialTextView markupText;
    public final MaterialTextView balanceText;
    public final MaterialTextView commissionText;

    /**
     * The adapter sets these labels visible only after a row's data binds; while loading they keep
     * the visibility the layout gives them.
     */
    public final MaterialTextView markupLabel;
    public final MaterialTextView balanceLabel;
    public final MaterialTextView commissionLabel;
    public final MaterialCardView cardView;

    public final MultiViewAdapter adapter;

    public DownlineViewHolder(MultiViewAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;

        // Initialize ShimmerFrameLayout
        this.shimmer = view.findViewById(R.id.shimmer_frame);

        // Initialize TextViews
        this.nameText = view.findViewById(R.id.text_nama);
        this.phoneText = view.findViewById(R.id.text_nomor);
        this.markupText = view.findViewById(R.id.text_markup);
        this.balanceText = view.findViewById(R.id.text_saldo);
        this.commissionText = view.findViewById(R.id.text_komisi);


        this.markupLabel = view.findViewById(R.id.label_markup);
        this.balanceLabel = view.findViewById(R.id.label_saldo);
        this.commissionLabel = view.findViewById(R.id.label_komisi);
        this.cardView = view.findViewById(R.id.card_downline);

        // Set OnClickListener for the entire itemView
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 3, adapter));
    }

}
