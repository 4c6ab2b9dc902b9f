/*
 * Wraps a layout whose only bound content is an included number-input binding, stored as
 * nomorTransaksiInclude. The constructor links that include back to this binding. u and t extend
 * to the include, so marking or checking this binding covers it too, and A forwards the lifecycle
 * owner to it. A pass clears this binding's own flags and then calls r on the include, and this
 * class writes no view itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.m23.ririnpulsapayment.R;

public final class NomorTransaksiBinding2 extends BaseNomorTransaksiBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;

    static {
        // Root slot 0 contains one include of layout widget_nomor_transaksi, whose binding is
        // placed at slot 2. The plain views take slots 1 and 3, so four slots are passed.
        includedLayouts.setIncludes(0, new String[] {"widget_nomor_transaksi"}, new int[] {2}, new int[] {R.layout.widget_nomor_transaksi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 1);
        sViewsWithIds.put(R.id.recyclerview_operator, 3);
    }

    public long dirtyFlags = -1L;

    public NomorTransaksiBinding2(View view) {
        this(view, androidx.databinding.h_2.w(view, 4, includedLayouts, sViewsWithIds));
    }

    private NomorTransaksiBinding2(View rootView, Object[] bindings) {
        super(null, rootView,
            (BaseNomorTransaksiInputBinding) bindings[2]
        );
        final View include2 = (View) bindings[1];
        final RecyclerView recyclerviewOperator = (RecyclerView) bindings[3];
        androidx.databinding.h_2 nomorTransaksiInclude = this.nomorTransaksiInclude;
        if (nomorTransaksiInclude != null) {
            // Sets the include's q field to this binding, skipped when the include is null.
            nomorTransaksiInclude.q = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void A(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.A(lifecycleOwner);
        nomorTransaksiInclude.A(lifecycleOwner);
    }

    @Override
    public final void u() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // Marks the include dirty too, so one call to u rebinds both.
        nomorTransaksiInclude.u();
        z();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, so t is true if either binding has flags set.
        if (nomorTransaksiInclude.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        BaseNomorTransaksiInputBinding nomorTransaksiInput = (BaseNomorTransaksiInputBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void q() {
        synchronized(this) {
            // Own flags are cleared but not read here, so bit 0x1 from x only makes t report
            // pending work until this pass.
            this.dirtyFlags = 0;
        }
        nomorTransaksiInclude.r();
    }
}
