/*
 * Binds the number input card to a TransaksiViewModel: q copies the string held in the model's
 * mutableTujuan into the tujuan edit text and, on a full rebind, attaches callbacks22 as its
 * listener. Three flag bits drive it: 0x1 when x is told local field 0 changed, 0x2 when
 * setViewModel replaces the model, and 0x4 from u. The flags are set under the binding's lock and
 * read and cleared together under the same lock in q.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;
import app.callback.TransactionCallbacks;
import viewmodel.TransaksiViewModel;

public final class NomorTransaksiInputBinding extends BaseNomorTransaksiInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_nomor, 2);
        sViewsWithIds.put(R.id.endicon_contact, 3);
        sViewsWithIds.put(R.id.endicon_scan, 4);
    }

    /**
     * One callback object per binding, built with the number 22 and this binding, and reused on
     * each full rebind.
     */
    public final TransactionCallbacks callbacks22 = new TransactionCallbacks(22, this);

    public long dirtyFlags = -1L;

    public NomorTransaksiInputBinding(View view) {
        this(view, androidx.databinding.h_2.w(view, 5, null, sViewsWithIds));
    }
    private NomorTransaksiInputBinding(View rootView, Object[] bindings) {
        super(null, rootView,
            (MaterialCardView) bindings[0],
            (TujuanTransaksiEditText) bindings[1]
        );
        final ImageButton endiconContact = (ImageButton) bindings[3];
        final ImageButton endiconScan = (ImageButton) bindings[4];
        final TextInputLayout inputNomor = (TextInputLayout) bindings[2];
        this.cardView.setTag(null);
        this.tujuanInput.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void setViewModel(TransaksiViewModel viewModel) {
        // Stores the model before marking bit 0x2, so the following pass reads the new model;
        // ORing keeps bits already pending.
        mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        n(10);
        z();
    }

    @Override
    public final void u() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.z_2 viewModelMutableTujuan = (androidx.lifecycle.z_2) object;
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TransaksiViewModel viewModel = mViewModel;
        String viewModelMutableTujuanValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                    androidx.lifecycle.z_2 viewModelMutableTujuan;
                    if (viewModel != null) {
                        viewModelMutableTujuan = viewModel.mutableTujuan;
                    } else {
                        viewModelMutableTujuan = null;
                    }
                    // Hands the current mutableTujuan, or null when there is no model, to B under
                    // local id 0, the same id that x accepts when marking bit 0x1.
                    B(0, viewModelMutableTujuan);

                    if (viewModelMutableTujuan != null) {
                        // The held value must be a String or null, or this cast throws
                        // ClassCastException; with no model or no mutableTujuan the text is bound
                        // as null.
                        viewModelMutableTujuanValue = (String) viewModelMutableTujuan.d();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.bindText(this.tujuanInput, viewModelMutableTujuanValue);
        }
        // Example: after setViewModel the flags are 0x2, so the text is rebound, but 0x2 & 0x4 is
        // 0 and the listener is left as it was.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.bindListener(this.tujuanInput, this.callbacks22);
        }
    }
}
