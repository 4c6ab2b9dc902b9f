/*
 * Row holder for an account list item. It looks up the shimmer frame and the text_nama, text_nomor
 * and text_bank text views once, when the row view is created. It makes the whole row clickable
 * through a RowClickListener built with this holder and the MultiListAdapter.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class AccountViewHolder extends androidx.recyclerview.widget.g1_2 {

    public final ShimmerFrameLayout shimmer;

    public final MaterialTextView nameText;
    public final MaterialTextView numberText;
    public final MaterialTextView bankText;

    /**
     * Kept with the holder; the same adapter instance is handed to the row's click listener.
     */
    public final MultiListAdapter listener;

    public AccountViewHolder(MultiListAdapter listener, View view) {
        super(view);
        this.listener = listener;

        // Initialize ShimmerFrameLayout
        this.shimmer = view.findViewById(R.id.shimmer_frame);

        // Initialize TextViews
        this.nameText = view.findViewById(R.id.text_nama);
        this.numberText = view.findViewById(R.id.text_nomor);
        this.bankText = view.findViewById(R.id.text_bank);

        // Set OnClickListener for the entire itemView
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 13, listener));
    }

}
