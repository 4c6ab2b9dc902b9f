/*
 * Holds the shimmer, name and number text and the check box of a row inflated from
 * list_check_tujuan_kolektif. It sets no listeners itself; TujuanAdapter attaches new ones on
 * every bind.
 */
package app.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.m23.ririnpulsapayment.R;

public final class TujuanViewHolder extends g1_2 {
    public final ShimmerFrameLayout shimmer;
    public final TextView namaText;
    public final TextView nomorText;
    public final MaterialCheckBox checkBox;

    public TujuanViewHolder(View view) {
        super(view);
        this.shimmer = (ShimmerFrameLayout) view.findViewById(R.id.shimmer_frame);
        this.namaText = (TextView) view.findViewById(R.id.text_nama);
        this.nomorText = (TextView) view.findViewById(R.id.text_nomor);
        this.checkBox = (MaterialCheckBox) view.findViewById(R.id.checkbox_tujuan);
    }
}
