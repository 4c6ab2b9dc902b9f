/*
 * Caches the shimmer and number text of a MultiListAdapter row and makes the whole row clickable
 * through a RowClickListener created with this holder, the code 26 and the adapter, so all click
 * handling lives outside this class.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;

public final class NomorSelectViewHolder extends g1_2 {
    public final MultiListAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final TextView nomorText;

    public NomorSelectViewHolder(MultiListAdapter multiListAdapter, View view) {
        super(view);
        this.adapter = multiListAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.nomorText = (TextView) view.findViewById(R.id.text_nomor);
        view.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 26, multiListAdapter));
    }
}
