/*
 * Wraps a layout whose root includes a nomor transaksi input and forwards the binding work to that
 * included binding. The full rebind in u, the pending check in t and the lifecycle owner passed to
 * A each reach the child after this binding's own step. q clears the local flags and hands the
 * pass to the child's r, so all rendering happens in the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.LifecycleOwner;

import com.m23.ririnpulsapayment.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class NomorTransaksiBinding extends NomorTransaksiBaseBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Index 0, the root ConstraintLayout, includes widget_nomor_transaksi, whose binding lands
        // at index 2 of the array from w.
        includes = new IncludedLayouts(5);
        includes.setIncludes(0, new String[]{"widget_nomor_transaksi"}, new int[]{2}, new int[]{R.layout.widget_nomor_transaksi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 1);
        sViewsWithIds.put(R.id.nomor_transaksi_btn, 3);
        sViewsWithIds.put(R.id.operators_container, 4);
    }

    public long mDirtyFlags = -1;

    public NomorTransaksiBinding(View view) {
        this(view, h_2.w(view, 5, NomorTransaksiBinding.includes, NomorTransaksiBinding.sViewsWithIds));
    }

    private NomorTransaksiBinding(View view, Object[] nomorTransaksiWidget) {
        super(null, view, ((BaseNomorTransaksiInputBinding) nomorTransaksiWidget[2]));
        h_2 viewBindings = includedBinding;
        if (viewBindings != null) {
            // Gives the child a reference back to this binding through its q field, but only when
            // the array entry is not null.
            viewBindings.q = this;
        }
        ((ConstraintLayout) nomorTransaksiWidget[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Bit 4 marks a full rebind; bit 1 is set when a change is reported through x with
            // local field 0.
            this.mDirtyFlags = 4L;
        }
        includedBinding.u();
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the child count as pending here, even when this binding's own flags
        // are zero.
        if (includedBinding.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            return false;
        }
        return onChange((BaseNomorTransaksiInputBinding) object, fieldId);
    }

    private boolean onChange(BaseNomorTransaksiInputBinding baseNomorTransaksiInputBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void A(LifecycleOwner lifecycleOwner) {
        super.A(lifecycleOwner);
        this.includedBinding.A(lifecycleOwner);
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Flags are cleared without being read, since the only work left is the child's own
            // pass.
            this.mDirtyFlags = 0;
        }
        this.includedBinding.r();
    }
}
