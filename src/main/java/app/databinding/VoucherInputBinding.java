/*
 * Binding for a card layout that holds a TabLayout, a ViewPager and a MaterialButton, none of
 * which receives bound values. The constructor type-checks those views, clears the card's tag and
 * calls u(). The only dirty bit is 2, set by u(), and q() clears it without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.h_2;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.m23.ririnpulsapayment.R;

public final class VoucherInputBinding extends CardBaseBinding {
    /**
     * Slots 1 to 3. Slot 0 is the card passed to CardBaseBinding.
     */
    public static final SparseIntArray sViews;
    public long mDirtyFlags;

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        // Nothing is observed, so change reports are always declined.
        return false;
    }

    public VoucherInputBinding(View view) {
        // 4 slots, numbered 0 to 3.
        this(view, h_2.w(view, 4, null, sViews));
    }

    private VoucherInputBinding(View view, Object[] objects) {
        super(null, view, (MaterialCardView) objects[0]);
        // Replaced by 2 when u() runs below.
        mDirtyFlags = -1;
        // Type checks for the views that get no field.
        TabLayout inputTab = (TabLayout) objects[1];
        MaterialButton okBtn = (MaterialButton) objects[3];
        ViewPager voucherInputViewpager = (ViewPager) objects[2];
        this.card.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    static {
        sViews = new SparseIntArray();
        sViews.put(R.id.input_tab, 1);
        sViews.put(R.id.voucher_input_viewpager, 2);
        sViews.put(R.id.ok_btn, 3);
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
    public final void u() {
        synchronized (this) {
            // This bit is only cleared again by q().
            mDirtyFlags = 2;
        }
        z();
    }

    @Override
    public final void q() {
        synchronized (this) {
            // Clearing the bits is all a pass does. t() then stays false until u() runs again.
            this.mDirtyFlags = 0L;
        }
    }
}
