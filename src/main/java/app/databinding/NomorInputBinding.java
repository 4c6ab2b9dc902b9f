/*
 * Binds a TransaksiViewModel's tujuan and nominal values into two text fields on a card and
 * attaches a callback to each field. A dirty-flag long records what changed. setViewModel, the
 * change hooks reached through x and the full rebind in u each set a bit and then call z. Later, q
 * snapshots and clears the bits and writes only the affected fields. Values are read through the
 * tujuan and nominal objects, which q registers under slots 0 and 1 so that x can route their
 * changes back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.h_2;
import androidx.lifecycle.z_2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.m23.ririnpulsapayment.R;
import app.payment2.AppUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import app.callback.TransactionCallbacks;
import app.callback2.TaggedCallback;
import viewmodel.TransaksiViewModel;

public final class NomorInputBinding extends NomorInputBaseBinding {

    /**
     * Maps layout ids to indexes 3 to 7 of the array built by w; the constructor itself reads only
     * indexes 0 to 2.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TaggedCallback mCallback7 = new TaggedCallback(7, this);
    public final TransactionCallbacks mCallback21 = new TransactionCallbacks(21, this);
    // bit 0: tujuan, bit 1: nominal, bit 2: view model, bit 3: full rebind
    public long mDirtyFlags = -1L;
    public final TujuanTransaksiEditText mboundView1;
    public final TextInputEditText mboundView2;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_nomor, 3);
        sViewsWithIds.put(R.id.input_nominal, 4);
        sViewsWithIds.put(R.id.endicon_layout, 5);
        sViewsWithIds.put(R.id.endicon_contact, 6);
        sViewsWithIds.put(R.id.endicon_scan, 7);
    }

    public NomorInputBinding(View view) {
        this(view, h_2.w(view, 8, null, sViewsWithIds));
    }

    private NomorInputBinding(View view, Object[] bindings) {
        super(null, view, ((MaterialCardView) bindings[0]));
        this.cardView.setTag(null);
        this.mboundView1 = (TujuanTransaksiEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are folded into the full rebind, since
            // 0x8 is part of every mask q checks.
            mDirtyFlags = 0x8L;
        }
        z();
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
    public final void setViewModel(TransaksiViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        n(10);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Case 0 is the tujuan object and case 1 the nominal object, matching the slots q hands to
        // B; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTujuan((z_2) object, fieldId);
            case 1 :
                return onChangeViewModelNominal(fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTujuan(z_2 ViewModelTujuan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelNominal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags = 0;
        String viewModelTujuanValue = null;
        z_2 viewModelNominal = null;
        z_2 viewModelTujuan = null;
        String viewModelNominalValue = null;

        synchronized (this) {
            // Reading and zeroing under one lock keeps a change that is flagged while the views
            // are being written set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TransaksiViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 0xFL) != 0) {
            // 0xD covers tujuan, view model and full rebind. Example: a nominal-only change leaves
            // 0x2, and 0x2 & 0xD is 0, so tujuan is neither re-read nor rewritten.
            if ((dirtyFlags & 0xDL) != 0) {
                if (viewModel != null) {
                    viewModelTujuan = viewModel.tujuan;
                }
                B(0, viewModelTujuan);

                if (viewModelTujuan != null) {
                    // The cast expects the tujuan object to hold a String; a null view model or
                    // object leaves the value null, and null is what gets written.
                    viewModelTujuanValue = (String) viewModelTujuan.d();
                }
            }
            if ((dirtyFlags & 0xEL) != 0) {
                if (viewModel != null) {
                    viewModelNominal = viewModel.nominal;
                }
                B(1, viewModelNominal);

                if (viewModelNominal != null) {
                    viewModelNominalValue = (String) viewModelNominal.d();
                }
            }
        }
        if ((dirtyFlags & 0xDL) != 0) {
            AppUtils.setText(this.mboundView1, viewModelTujuanValue);
        }
        // Watchers are attached only on the full rebind from u; setViewModel sets 0x4, which
        // misses this mask, so the callbacks tagged 7 and 21 are not added again.
        if ((dirtyFlags & 0x8L) != 0) {
            AppUtils.setTextWatcher(this.mboundView1, mCallback7);
            AppUtils.setTextWatcher(this.mboundView2, mCallback21);
        }
        if ((dirtyFlags & 0xEL) != 0) {
            AppUtils.setText(this.mboundView2, viewModelNominalValue);
        }
    }
}
