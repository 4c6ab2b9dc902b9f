/*
 * Binds a layout that embeds widget_nomor_ppob_transaksi and has no bound expressions of its own.
 * The included BaseTujuanInputBinding comes from slot 3 and is reached through widgetNomor. The
 * A(), u(), t() and q() overrides each pass their work on to it after handling this binding's own
 * dirty bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

import com.m23.ririnpulsapayment.R;

public final class PpobTransaksiBinding extends NomorTransaksiBaseBinding2 {
    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        // Seven slots fit the highest id index, 6. The included layout goes to index 3, inside the
        // view at index 1.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"widget_nomor_ppob_transaksi"}, new int[]{3}, new int[]{R.layout.widget_nomor_ppob_transaksi});


        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include2, 2);
        sViewsWithIds.put(R.id.materialCardView2, 4);
        sViewsWithIds.put(R.id.image_operator, 5);
        sViewsWithIds.put(R.id.nomor_transaksi_btn, 6);

    }

    public PpobTransaksiBinding(View view) {
        this(view, h_2.w(view, 7, sIncludes, sViewsWithIds));
    }

    private PpobTransaksiBinding(View view, Object[] objArr) {
        super(null, view, (BaseTujuanInputBinding) objArr[3]);
        this.mDirtyFlags = -1L;

        BaseTujuanInputBinding inner = (BaseTujuanInputBinding) objArr[3];
        // Slot 3 may hold no binding, and the check keeps construction from failing in that case.
        if (inner != null) {
            inner.q = this;
        }

        ((ConstraintLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }


    @Override
    public final void A(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.A(lifecycleOwner);
        // The lifecycle owner is applied to the outer binding first, then to the widget.
        this.widgetNomor.A(lifecycleOwner);

    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        // The flags become 4 here, and the widget is also reset before z() runs.
        this.widgetNomor.u();

        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // When this binding has nothing pending, the widget's pending state decides the result.
        return this.widgetNomor.t();

    }

    // Local field 0 is the included widget binding.
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 1 is recorded but q() does not check it, since every pass clears all bits
                // and calls widgetNomor.r().
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;

    }

    @Override
    public final void q() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        widgetNomor.r();

    }


}
