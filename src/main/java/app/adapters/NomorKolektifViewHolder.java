/*
 * Holds the shimmer and name text of a MultiViewAdapter row and gives each of its three buttons a
 * NomorKolektifClickListener keyed by index: button_nomor 0, button_edit 1 and button_hapus 2.
 * Edit uses index 1 here while NomorEditViewHolder uses 0 for edit, so the two listeners' index
 * meanings must not be mixed up.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;

public final class NomorKolektifViewHolder extends g1_2 {
    public final MultiViewAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final TextView namaText;

    public NomorKolektifViewHolder(MultiViewAdapter multiViewAdapter, View view) {
        super(view);
        this.adapter = multiViewAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.namaText = (TextView) view.findViewById(R.id.text_nama);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.button_edit);
        ImageButton imageButton2 = (ImageButton) view.findViewById(R.id.button_hapus);
        ((ImageButton) view.findViewById(R.id.button_nomor)).setOnClickListener(new NomorKolektifClickListener(this, 0));
        imageButton.setOnClickListener(new NomorKolektifClickListener(this, 1));
        imageButton2.setOnClickListener(new NomorKolektifClickListener(this, 2));
    }
}
