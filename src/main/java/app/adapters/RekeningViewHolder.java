/*
 * Caches the shimmer, name, number and bank text and the logo image of a RekeningAdapter row, plus
 * a base string from Tools. The copy button is kept as a field and is the only view given a click
 * listener, a RowClickListener with this holder, code 25 and the adapter.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.Tools;

public final class RekeningViewHolder extends g1_2 {
    public final RekeningAdapter adapter;
    public final ShimmerFrameLayout shimmer;
    public final TextView namaText;
    public final TextView nomorText;
    public final TextView bankText;
    public final ImageView logoImage;
    public final ImageButton copyButton;
    public final String base;

    public RekeningViewHolder(RekeningAdapter rekeningAdapter, View view) {
        super(view);
        this.adapter = rekeningAdapter;
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.namaText = (TextView) view.findViewById(R.id.text_rekening_nama);
        this.nomorText = (TextView) view.findViewById(R.id.text_rekening_nomor);
        this.bankText = (TextView) view.findViewById(R.id.text_rekening_bank);
        this.logoImage = (ImageView) view.findViewById(R.id.imageview_rekening);
        ImageButton imageButton = (ImageButton) view.findViewById(R.id.btn_copy);
        this.copyButton = imageButton;
        // Read once when the holder is built and stored in a final field, so a base value that
        // changes later is not seen by rows already created.
        this.base = new Tools().getbase();
        // Tapping elsewhere on the row triggers nothing set up by this class; only the copy button
        // reacts.
        imageButton.setOnClickListener(new androidx.appcompat.widget.RowClickListener(this, 25, rekeningAdapter));
    }
}
