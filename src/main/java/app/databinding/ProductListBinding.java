/*
 * Holds the product list layout's six views that carry ids and binds no data to them. The
 * constructor casts slots 1 to 6 and the root at 0, and the flag methods only record and clear a
 * pending pass. u sets bit 0x2, t reports whether any bit is set, x ignores every field change,
 * and q clears the flags without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Spinner;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.m23.ririnpulsapayment.R;

public final class ProductListBinding extends SimpleBaseBinding {

    /**
     * Slots 1 to 6 follow the root at 0, which is why the public constructor passes a size of 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.materialCardView3, 1);
        sViewsWithIds.put(R.id.materialTextView, 2);
        sViewsWithIds.put(R.id.spinner_kolektif, 3);
        sViewsWithIds.put(R.id.button_edit, 4);
        sViewsWithIds.put(R.id.cari_input_text, 5);
        sViewsWithIds.put(R.id.produk_recycler_view, 6);
    }

    public long mDirtyFlags = -1L;

    public ProductListBinding(View view) {
        this(view, androidx.databinding.h_2.w(view, 7, null, sViewsWithIds));
    }
    private ProductListBinding(View rootView, Object[] bindings) {
        super(null, rootView);
        // A view whose type differs from the cast in this constructor fails with
        // ClassCastException at construction.
        final ImageButton buttonEdit = (ImageButton) bindings[4];
        final TextInputLayout cariInputText = (TextInputLayout) bindings[5];
        final MaterialCardView materialCardView3 = (MaterialCardView) bindings[1];
        final MaterialTextView materialTextView = (MaterialTextView) bindings[2];
        final RecyclerView produkRecyclerView = (RecyclerView) bindings[6];
        final Spinner spinnerKolektif = (Spinner) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void q() {
        synchronized(this) {
            // A pass only resets the flags, so t reports false afterwards until the flags are set
            // again.
            mDirtyFlags = 0;
        }
    }
}
