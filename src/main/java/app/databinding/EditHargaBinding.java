/*
 * Binds one text input of the price-edit layout to the view model's text live data. The
 * constructor looks up the views, tags the root with this binding and calls u(), which sets dirty
 * bit 4. x() sets bit 1 when local field 0 reports field 0. q() takes and clears the bits, copies
 * the live data's String into inputEdit, and attaches textWatcher only on bit 4.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.h_2;
import androidx.lifecycle.z_2;

import com.google.android.material.textfield.TextInputEditText;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.callback.TransactionCallbacks;
import viewmodel.EditHargaViewModel;

public final class EditHargaBinding extends EditHargaBindingBase {


    public final TextInputEditText inputEdit;

    public long mDirtyFlags;

    public final TransactionCallbacks textWatcher;

    /**
     * Ids map to indexes 2 to 10, and slots 0 and 1 hold the root and inputEdit, so the 11 passed
     * to h_2.w is the highest index plus one.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.text_title, 2);
        sViewsWithIds.put(R.id.text_produk, 3);
        sViewsWithIds.put(R.id.input_harga_beli, 4);
        sViewsWithIds.put(R.id.input_laba, 5);
        sViewsWithIds.put(R.id.card_jenis_harga, 6);
        sViewsWithIds.put(R.id.text_jenis_harga, 7);
        sViewsWithIds.put(R.id.input_harga_jual, 8);
        sViewsWithIds.put(R.id.dialog_cancel, 9);
        sViewsWithIds.put(R.id.dialog_ok, 10);

    }

    public EditHargaBinding(View view) {
        this(view, h_2.w(view, 11, null, sViewsWithIds));
    }

    private EditHargaBinding(View view, Object[] objArr) {
        super(null, view);
        this.textWatcher = new TransactionCallbacks(20, this);

        this.mDirtyFlags = -1L;

        ((LinearLayout) objArr[0]).setTag(null);
        this.inputEdit = (TextInputEditText) objArr[1];
        this.inputEdit.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // u() replaces the -1 above with 4, so the first q() pass both fills the text and attaches
        // the watcher.
        u();
    }


    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }


    // Local field 0 is the view model's text live data.
    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void q() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing the flags in one synchronized block means a bit that x() sets
            // after this point stays set for the next pass.
            this.mDirtyFlags = 0L;
        }
        EditHargaViewModel editHargaViewModel = this.viewModel;
        String text = null;
        // Mask 7 covers bits 1, 2 and 4. Flags are 4 after u() and 1 after an x() change, and both
        // refresh the text. A null view model gives a null live data and a null text.
        if ((dirtyFlags & 7) != 0) {
            z_2 liveData;
            if (editHargaViewModel != null) {
                liveData = editHargaViewModel.textLiveData;
            } else {
                liveData = null;
            }
            B(0, liveData);
            if (liveData != null) {
                text = (String) liveData.d();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            ViewUtils.setTextOrHide(inputEdit, text);

        }
        // Only bit 4, which comes from u(), reaches here, so a text change alone (flags 1) does
        // not attach the watcher again.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.setTextWatcher(this.inputEdit, this.textWatcher);

        }
    }

}
