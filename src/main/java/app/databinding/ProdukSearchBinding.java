/*
 * Wraps a layout that contains one included binding and has no bound expressions of its own, so
 * nearly every call is forwarded to that nested binding. The constructor links the nested binding
 * back to this one. Binding passes run the nested binding's pending work, and pending checks and
 * invalidation cover both bindings. The only change handled is fieldId 0 from the nested binding,
 * which sets bit 0x1.
 */
package app.databinding;

import viewmodel.TransaksiViewModel;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.m23.ririnpulsapayment.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ProdukSearchBinding extends BaseNomorTransaksiWidgetBinding {
    /**
     * Slot 0, the root container, holds one include of widget_nomor_transaksi, whose binding lands
     * in slot 2 of the 5-entry bindings array.
     */
    public static final IncludedLayouts includedLayouts = new IncludedLayouts(5);
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"widget_nomor_transaksi"}, new int[]{2},
                new int[]{R.layout.widget_nomor_transaksi});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.include2, 1);
        VIEW_ID_MAP.put(R.id.cari_input_text, 3);
        VIEW_ID_MAP.put(R.id.produk_recycler_view, 4);
    }

    public ProdukSearchBinding(View root) {
        this(root, androidx.databinding.h_2.w(root, 5, includedLayouts, VIEW_ID_MAP));
    }

    private ProdukSearchBinding(View root, Object[] bindings) {
        // Casting slot 2 relies on the include entry above placing the nested binding there.
        super(null, root, (BaseNomorTransaksiInputBinding) bindings[2]);
        androidx.databinding.h_2 nomorTransaksiInput = this.nomorTransaksiInput;
        if (nomorTransaksiInput != null) {
            // the included layout reports its changes to this binding
            nomorTransaksiInput.q = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Runs last, marking this binding and the nested one dirty and requesting a rebind.
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested binding works under the same lifecycle owner as this layout.
        nomorTransaksiInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared but drive nothing here; all view work happens in the nested
            // binding, which runs synchronously at this point.
            dirtyFlags = 0L;
        }
        nomorTransaksiInput.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Also true when only the nested binding has pending work; that check runs outside this
        // object's lock.
        if (nomorTransaksiInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        // The nested binding is invalidated too, because this layout's own pass does nothing but
        // run the nested one.
        nomorTransaksiInput.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeNomorTransaksiInput((BaseNomorTransaksiInputBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNomorTransaksiInput(BaseNomorTransaksiInputBinding nomorTransaksiInput,
                                                int fieldId) {
        // Only fieldId 0 marks bit 0x1; other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * This layout has no expressions of its own: the view model goes straight to the included
     * number input, which binds it.
     */
    @Override
    public final void setViewModel(TransaksiViewModel viewModel) {
        nomorTransaksiInput.setViewModel(viewModel);
    }
}
