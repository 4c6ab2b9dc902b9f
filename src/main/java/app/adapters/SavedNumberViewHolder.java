/*
 * Looks up the row's name and number views and wires up three click handlers, each built from this
 * holder with a different integer: 0 for the whole row, 1 for the edit button and 2 for the delete
 * button.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;

/**
 * Row for a saved name and number inside MultiListAdapter.
 */
public final class SavedNumberViewHolder extends androidx.recyclerview.widget.g1_2 {
    public final MultiListAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final TextView nameText;
    public final TextView numberText;

    public SavedNumberViewHolder(MultiListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.shimmer = view.findViewById(R.id.shimmer_frame);
        this.nameText = view.findViewById(R.id.text_nama);
        this.numberText = view.findViewById(R.id.text_nomor);
        ImageButton editButton = view.findViewById(R.id.button_edit);
        ImageButton deleteButton = view.findViewById(R.id.button_hapus);
        // All three handlers receive this holder, so at click time they can reach the adapter and
        // the row's current position; they differ only in the integer passed.
        view.setOnClickListener(new ItemClickListener(this, 0));
        editButton.setOnClickListener(new ItemClickListener(this, 1));
        deleteButton.setOnClickListener(new ItemClickListener(this, 2));
    }
}
