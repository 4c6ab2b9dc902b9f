/*
 * Binds the tujuan input card: the constructor takes the card and edit text, clears their tags and
 * calls u. Bit 0x1, set by x for local field 0 with field id 0, or bit 0x4, set by u, makes q pass
 * null to B for local field 0 and write null text into the edit text. Only bit 0x4 also attaches
 * callbacks8 as the edit text's listener. q reads no model.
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
import app.callback2.TaggedCallback;

public final class TujuanInputBinding extends BaseTujuanInputBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_nomor, 2);
        sViewsWithIds.put(R.id.endicon_contact, 3);
        sViewsWithIds.put(R.id.endicon_scan, 4);
    }

    /**
     * Created once per binding with this binding and the number 8; q hands the same instance to
     * the edit text on each full rebind.
     */
    public final TaggedCallback callbacks8 = new TaggedCallback(8, this);

    public long dirtyFlags = -1L;

    public TujuanInputBinding(View view) {
        this(view, androidx.databinding.h_2.w(view, 5, null, sViewsWithIds));
    }
    private TujuanInputBinding(View rootView, Object[] bindings) {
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
        // Only local field 0 with field id 0 marks the binding dirty; any other combination
        // reports no change.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.z_2 mutableTujuan = (androidx.lifecycle.z_2) object;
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
        if ((dirtyFlags & 0x7L) != 0) {
            B(0, null);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewUtils.bindText(this.tujuanInput, null);
        }
        // Bit 0x4 comes only from u, so the listener is attached on the first pass and on later
        // full rebinds, but not when only bit 0x1 is set.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewUtils.bindListener(this.tujuanInput, this.callbacks8);
        }
    }
}
