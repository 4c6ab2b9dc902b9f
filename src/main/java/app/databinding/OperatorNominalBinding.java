/*
 * Hosts a layout whose LinearLayout includes a nomor nominal input, and hands the
 * TransaksiViewModel it receives down to that included binding. setViewModel stores the model in
 * mState and flags it. q passes the model to the child only when the model changed or a full
 * rebind is pending, and then always lets the child run its own pass through r. Rebinds in u,
 * pending checks in t and the lifecycle owner in A also cascade to the child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;
import androidx.lifecycle.LifecycleOwner;

import com.m23.ririnpulsapayment.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import viewmodel.TransaksiViewModel;

public final class OperatorNominalBinding extends NominalBinding {

    public static final IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        includes = new IncludedLayouts(7);
        // Index 1, the LinearLayout, includes widget_nomor_nominal_transaksi, whose binding sits
        // at index 3 and goes to the superclass as a NomorInputBaseBinding.
        includes.setIncludes(1,
                new String[] {"widget_nomor_nominal_transaksi"},
                new int[] {3},
                new int[] {R.layout.widget_nomor_nominal_transaksi});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include2, 2);
        sViewsWithIds.put(R.id.materialCardView2, 4);
        sViewsWithIds.put(R.id.image_operator, 5);
        sViewsWithIds.put(R.id.nomor_transaksi_btn, 6);
    }

    public OperatorNominalBinding(View view) {
        this(view, h_2.w(view, 7, includes, sViewsWithIds));
    }

    private OperatorNominalBinding(View view, Object[] bindings) {
        super(null, view, (NomorInputBaseBinding) bindings[3]);
        h_2 includedBinding = this.nominal;
        if (includedBinding != null) {
            includedBinding.q = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void A(LifecycleOwner lifecycleOwner) {
        super.A(lifecycleOwner);
        nominal.A(lifecycleOwner);
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Bit 0x4 is the full rebind; 0x1 comes from a change reported through x, and 0x2 from
            // setViewModel.
            mDirtyFlags = 0x4L;
        }
        nominal.u();
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (nominal.t()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChange((NomorInputBaseBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 marks the child as changed; other ids leave the flags alone.
     */
    private boolean onChange(NomorInputBaseBinding observable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransaksiViewModel viewModel = this.mState;
        // 0x6 covers a new view model and a full rebind. Example: a child change alone leaves 0x1,
        // and 0x1 & 0x6 is 0, so the model is not re-sent, but r still runs on the child.
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs before r so that the child already holds the new model when r is called.
            nominal.setViewModel(viewModel);
        }
        nominal.r();
    }

    @Override
    public final void setViewModel(TransaksiViewModel viewModel) {
        mState = viewModel;
        synchronized (this) {
            // Bit 0x2: the view model changed; q() hands it on to the included input.
            mDirtyFlags |= 0x2L;
        }
        n(10);
        z();
    }
}
