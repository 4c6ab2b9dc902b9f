/*
 * Fills a receipt screen's text views from a StrukModel and three strings. Each setter stores its
 * value, sets its own dirty bit and calls z, and u sets the full-rebind bit. q then snapshots and
 * clears the bits and rewrites only the views whose own bit or the full-rebind bit is set. The
 * class never calls B, so values change only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import app.payment2.AppUtils;

public final class StrukFragmentBinding extends StrukBaseBinding {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to indexes 7 to 13 of the array from w; the constructor reads only
        // indexes 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_appbar, 7);
        sViewsWithIds.put(R.id.relativeLayout2, 8);
        sViewsWithIds.put(R.id.card_struk, 9);
        sViewsWithIds.put(R.id.linearlayout_koloms, 10);
        sViewsWithIds.put(R.id.linearlayout_tokens, 11);
        sViewsWithIds.put(R.id.btn_share, 12);
        sViewsWithIds.put(R.id.btn_cetak, 13);
    }

    // bit 0: header, bit 1: nomor, bit 2: nominal, bit 3: model, bit 4: full rebind
    public long mDirtyFlags = -1L;

    public StrukFragmentBinding(View view) {
        this(view, h_2.w(view, 14, null, sViewsWithIds));
    }

    private StrukFragmentBinding(View view, Object[] textViews) {
        // Index 2 is the nomor view, 3 the header, 4 the title, 5 the footer and 6 the nominal
        // view.
        super(null, view, ((TextView) textViews[3]), ((TextView) textViews[5]), ((TextView) textViews[6]), ((TextView) textViews[4]), ((TextView) textViews[2]));
        ((ScrollView) textViews[0]).setTag(null);
        ((ConstraintLayout) textViews[1]).setTag(null);
        this.headerTextView.setTag(null);
        this.footerTextView.setTag(null);
        this.nominalTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.nomorTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void u() {
        // Assigning 0x10 rather than ORing is enough, since 0x10 is part of every mask q checks.
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
    public final void setHeader(String Header) {
        this.header = Header;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        n(1);
        z();
    }

    @Override
    public final void setModel(StrukModel Model) {
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        n(5);
        z();
    }

    @Override
    public final void setNomor(String Nomor) {
        this.nomor = Nomor;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        z();
    }

    @Override
    public final void setNominal(String Nominal) {
        this.nominal = Nominal;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        n(4);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Always false: no local field ids are registered, so there is nothing to route.
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags = 0;
        String modelFooter = null;
        String modelTitle = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps a setter call that lands during the view writes flagged
            // for the next pass.
            mDirtyFlags = 0;
        }
        String header = this.header;
        String nomor = this.nomor;
        String nominal = this.nominal;
        StrukModel model = this.model;
        // Footer and title are fetched only when the model bit or a full rebind is flagged; with a
        // null model both stay null, and null is written to the two views.
        if ((dirtyFlags & 0x18L) != 0) {
            if (model != null) {
                modelFooter = model.getFooter();
                modelTitle = model.getTitle();
            }
        }
        // 0x11 pairs the header bit with the full rebind. Example: after setModel alone only 0x8
        // is set, and 0x8 & 0x11 is 0, so the header view keeps its text.
        if ((dirtyFlags & 0x11L) != 0) {
            AppUtils.setText(this.headerTextView, header);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            AppUtils.setText(this.footerTextView, modelFooter);
            AppUtils.setText(this.titleTextView, modelTitle);
        }
        // 0x14 pairs the nominal bit with the full rebind, so only setNominal or u rewrites this
        // view.
        if ((dirtyFlags & 0x14L) != 0) {
            AppUtils.setText(this.nominalTextView, nominal);
        }
        // 0x12 pairs bit 1 (setNomor) with 0x10.
        // A full rebind writes nomor too.
        if ((dirtyFlags & 0x12L) != 0) {
            AppUtils.setText(this.nomorTextView, nomor);
        }
    }
}
