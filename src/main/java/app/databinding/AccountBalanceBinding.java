/*
 * Shows an account summary from a UserModel. The constructor takes the views found for the layout
 * and calls u, which marks a full rebind. q later reads the user's balance, commission, debt,
 * downline and point values, formats them and writes them, with the name and id, into the text
 * views. The dirty-flag field is the only state u, t and q share, and each access to it is
 * synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import app.payment2.AppUtils;

public final class AccountBalanceBinding extends UserInfoBaseBinding  {

    /**
     * Maps each view id that carries no data to its slot in the bindings array: slots 8 to 12,
     * after the root at 0 and the bound views at 1 to 7. The 13 passed by the public constructor
     * is the highest slot plus one.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include5, 8);
        sViewsWithIds.put(R.id.btn_hapusakun, 9);
        sViewsWithIds.put(R.id.card_header, 10);
        sViewsWithIds.put(R.id.tableLayout, 11);
        sViewsWithIds.put(R.id.textView5, 12);
    }

    /**
     * Starts with every bit set, but the constructor's call to u overwrites it with 0x2. q tests
     * the mask 0x3, so bit 0x2 alone is enough to rebind every text view.
     */
    public long mDirtyFlags = -1L;

    // views
    public final TextView saldoText;
    public final TextView pointText;
    public final TextView komisiText;
    public final TextView downlineText;
    public final TextView hutangText;

    public AccountBalanceBinding(View view) {
        this(view, androidx.databinding.h_2.w(view, 13, null, sViewsWithIds));
    }
    private AccountBalanceBinding(View rootView, Object[] bindings) {
        super(null, rootView, (TextView) bindings[1], (TextView) bindings[2]);
        final MaterialButton btnHapusakun = (MaterialButton) bindings[9];
        final MaterialCardView cardHeader = (MaterialCardView) bindings[10];
        final View include5 = (View) bindings[8];
        final TableLayout tableLayout = (TableLayout) bindings[11];
        final TextView textView5 = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slots 3 to 7 hold the five amount views. Each one's tag is cleared after the cast, as
        // are the root's and the two base-class views' tags.
        this.saldoText = (TextView) bindings[3];
        this.saldoText.setTag(null);
        this.pointText = (TextView) bindings[4];
        this.pointText.setTag(null);
        this.komisiText = (TextView) bindings[5];
        this.komisiText.setTag(null);
        this.downlineText = (TextView) bindings[6];
        this.downlineText.setTag(null);
        this.hutangText = (TextView) bindings[7];
        this.hutangText.setTag(null);
        this.nameTextView.setTag(null);
        this.pointTextView.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        // Marks everything dirty so the first pass fills all views, with default values if no user
        // is set yet.
        u();
    }

    @Override
    public final void u() {
        // Replaces rather than ORs the flags, since 0x2 already covers every value this binding
        // writes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Returns false for every field id, so a change reported for a local field never marks
        // this binding dirty.
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags;
        // Takes the flags and clears them in one locked step, so a bit set by another thread
        // during the pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String hutangInfoJavaLangString = null;
        // Reads user once so the whole pass uses one object.
        UserModel userInfo = user;
        String idInfo = null;
        String nameInfo = null;
        String komisiInfoJavaLangString = null;
        String downlineInfoJavaLangString = null;
        String pointInfoJavaLangString = null;
        String saldoInfoJavaLangString = null;

        if ((dirtyFlags & 0x3L) != 0) {
                int hutangInfo = 0;
                String komisiInfo = null;
                String saldoInfo = null;
                String downlineInfo = null;
                String pointInfo = null;
                // With no user, debt stays 0 and the four string amounts, the name and the id stay
                // null.
                if (userInfo != null) {
                    hutangInfo = userInfo.getHutang();
                    komisiInfo = userInfo.getKomisi();
                    saldoInfo = userInfo.getSaldo();
                    downlineInfo = userInfo.getDownline();
                    pointInfo = userInfo.getPoint();
                    idInfo = userInfo.getId();
                    nameInfo = userInfo.getNama();
                }

                // String.valueOf gives "0" for a debt of 0 and the text "null" for a null String,
                // so the formatters below never receive a null reference.
                hutangInfoJavaLangString = String.valueOf(hutangInfo);
                komisiInfoJavaLangString = String.valueOf(komisiInfo);
                saldoInfoJavaLangString = String.valueOf(saldoInfo);
                downlineInfoJavaLangString = String.valueOf(downlineInfo);
                pointInfoJavaLangString = String.valueOf(pointInfo);

                // Debt, commission and balance go through formatRupiahString with the context
                // taken from l. Downline and point go through formatNumberString, which takes no
                // context.
                hutangInfoJavaLangString = AppUtils.formatRupiahString(this.l.getContext(),hutangInfoJavaLangString);

                komisiInfoJavaLangString = AppUtils.formatRupiahString(this.l.getContext(),komisiInfoJavaLangString);

                saldoInfoJavaLangString = AppUtils.formatRupiahString(this.l.getContext(),saldoInfoJavaLangString);

                downlineInfoJavaLangString = AppUtils.formatNumberString(downlineInfoJavaLangString);

                pointInfoJavaLangString = AppUtils.formatNumberString(pointInfoJavaLangString);
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // Name and id are written unformatted and may be null, while the five amounts come
            // from the formatters.
            ViewUtils.bindText(this.saldoText, saldoInfoJavaLangString);
            ViewUtils.bindText(this.pointText, pointInfoJavaLangString);
            ViewUtils.bindText(this.komisiText, komisiInfoJavaLangString);
            ViewUtils.bindText(this.downlineText, downlineInfoJavaLangString);
            ViewUtils.bindText(this.hutangText, hutangInfoJavaLangString);
            ViewUtils.bindText(this.nameTextView, nameInfo);
            ViewUtils.bindText(this.pointTextView, idInfo);
        }
    }
}
