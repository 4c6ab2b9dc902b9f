/*
 * Holds the views of an editable number row for MultiViewAdapter and wires its two buttons to
 * NomorClickListener, button_edit with index 0 and button_hapus with index 1. Each listener keeps
 * this holder rather than a position, so the row's item is looked up at the moment of the click.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;

public final class NomorEditViewHolder extends g1_2 {
    public final MultiViewAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final TextView namaText;
    public final TextView nomorText;

    public NomorEditViewHolder(MultiViewAdapter multiViewAdapter, View view) {
        super(view);
        this.adapter = multiViewAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.namaText = (TextView) view.findViewById(R.id.text_nama);
        this.nomorText = (TextView) view.findViewById(R.id.text_nomor);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.button_edit);
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.button_hapus);
        imageButton.setOnClickListener(new NomorClickListener(this, 0));
        imageButton2.setOnClickListener(new NomorClickListener(this, 1));
    }
}
