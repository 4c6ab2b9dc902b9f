/*
 * Shows the inherited text field in one TextView, split into groups of four characters. setText
 * stores the text and sets bit 1, and u() sets bit 2. q() reformats and writes the text when
 * either bit is set. The views at slots 2 to 5 are only type-checked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class ProductFilterBinding extends FilterTextBinding {
    /**
     * Slots 2 to 5 come from here. Slot 0 is the root and slot 1 is the bound text view.
     */
    public static final SparseIntArray sViews;
    /**
     * The only view that q() writes.
     */
    public final TextView mboundView1;
    public long mDirtyFlags;

    public ProductFilterBinding(View view) {
        // 6 slots, numbered 0 to 5.
        this(view, h_2.w(view, 6, null, sViews));
    }

    private ProductFilterBinding(View view, Object[] objects) {
        super(null, view);
        // u() below replaces this with 2.
        mDirtyFlags = -1;
        // Type checks for the views that get no field.
        MaterialCardView cardFilterKategori = (MaterialCardView) objects[4];
        MaterialCardView materialCardView3 = (MaterialCardView) objects[2];
        ImageView operatorLogo = (ImageView) objects[3];
        RecyclerView produkRecyclerView = (RecyclerView) objects[5];
        ((ConstraintLayout) objects[0]).setTag(null);
        this.mboundView1 = (TextView) objects[1];
        mboundView1.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.materialCardView3, 2);
        sViews.put(R.id.operator_logo, 3);
        sViews.put(R.id.card_filter_kategori, 4);
        sViews.put(R.id.produk_recycler_view, 5);
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void u() {
        synchronized (this) {
            // 2 passes the 3 mask, so the first pass writes the view even before setText is
            // called.
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final void setText(String text) {
        this.text = text;
        synchronized (this) {
            // Bit 1 makes the next q() reformat the new text.
            mDirtyFlags |= 1;
        }
        n(2);
        z();
    }

    @Override
    public final void q() {
        long dirtyFlags;
        String formattedText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // For example, setText alone leaves bits 1, and 1 & 3 = 1, so the text is rebuilt.
        long textFlags = dirtyFlags & 3;
        if (textFlags != 0) {
            // Examples: "12345678" becomes "1234 5678 ", and "1234567" becomes "1234 567".
            formattedText = String.valueOf(text);
            try {
                // Inserts a space after every four characters.
                formattedText = formattedText.replaceAll("....", "$0 ");
            } catch (Exception ex) {}

        } else {
            // Never written, because the write below tests the same mask.
            formattedText = null;
        }
        if (textFlags != 0) {
            ViewUtils.setText(this.mboundView1, formattedText);
        }
    }
}
