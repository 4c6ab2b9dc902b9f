/*
 * Caches the title, description, chip and shimmer frame of a Rita product row. It wires the row's
 * click to an ItemClickListener of kind 1 that carries the callback and the category given at
 * construction.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.g1_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import app.transaksi.RitaPilihProdukCallback;

public final class RitaCategoryViewHolder extends g1_2 {
    public final MaterialTextView descText;
    public final Chip chip;
    public final MaterialTextView titleText;
    public final ShimmerFrameLayout shimmerLayout;

    public RitaCategoryViewHolder(View itemView1, RitaPilihProdukCallback callBack, RitaProdukKategoriModel  m) {
        super(itemView1);
        shimmerLayout = itemView1.findViewById(R.id.shimmer_frame);
        titleText =itemView1.findViewById(R.id.produk_title);
        descText = itemView1.findViewById(R.id.produk_desc);
        chip = itemView1.findViewById(R.id.chip);
        // The category is fixed when the holder is built, and a click looks up the product at the
        // holder's position in that category's product list.
        itemView1.setOnClickListener(new ItemClickListener(this, callBack, m,1));
    }
}
