/*
 * Renders a HomeViewModel's user on a balance card as point text, thousands-formatted saldo, name
 * and id. Three dirty bits mark a user change reported through x, a new view model from
 * setViewModel and a full rebind from u, and each path then calls z. q takes and clears the bits
 * and, if any bit is set, re-reads the user and rewrites all four views. q registers the user
 * object under slot 0, which is the only local field id x handles.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.h_2;
import androidx.lifecycle.z_2;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import app.payment2.AppUtils;

import viewmodel.HomeViewModel;

public final class WalletBalanceBinding extends ResultBinding {

    /**
     * Maps layout ids to indexes 5 to 7 of the array from w, while the constructor uses only
     * indexes 0 to 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: user data changed, bit 1: view model set, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final TextView pointTextView;

    static {
        sViewsWithIds.put(R.id.saldo_wallet, 5);
        sViewsWithIds.put(R.id.saldo_currency, 6);
        sViewsWithIds.put(R.id.btn_topup, 7);
    }

    public WalletBalanceBinding(View view) {
        this(view, h_2.w(view, 8, null, sViewsWithIds));
    }

    private WalletBalanceBinding(View view, Object[] bindings) {
        // The card comes from index 0 and the superclass text views from indexes 4, 1 and 2; index
        // 3 is the point view held here.
        super(null, view, (MaterialCardView) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        this.card.setTag(null);
        this.pointTextView = (TextView) bindings[3];
        this.pointTextView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void setViewModel(HomeViewModel ViewModel) {
        this.result = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        n(10);
        z();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // Replacing the initial -1 with 0x4 is enough, because 0x4 lies inside the 0x7 mask in
            // q.
            mDirtyFlags = 0x4L;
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
    public final boolean x(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUser((z_2) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUser(z_2 ViewModelUser, int fieldId) {
        // A fieldId other than 0 is ignored and returns false.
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
        z_2 userValue = null;
        String viewModelUserSaldoString = null;
        String viewModelUserPointStringDotFormatViewModelUserPoint = null;
        UserModel viewModelUser = null;
        String viewModelUserNama = null;
        String viewModelUserId = null;
        String viewModelUserSaldo = null;
        String viewModelUserPoint = null;
        String viewModelUserSaldoFormatted = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so a bit set while the views are written
            // survives for the next pass.
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.result;
        // Any of the three bits passes 0x7, so every change recomputes all four texts together.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                userValue = viewModel.user;
            }
            // Slot 0 matches the only case in x, and the call happens even when the user object is
            // null.
            B(0, userValue);

            if (userValue != null) {
                viewModelUser = (UserModel) userValue.d();
            }

            // With a null view model, user object or user value, name, id, saldo and point all
            // stay null.
            if (viewModelUser != null) {
                viewModelUserNama = viewModelUser.getNama();
                viewModelUserId = viewModelUser.getId();
                viewModelUserSaldo = viewModelUser.getSaldo();
                viewModelUserPoint = viewModelUser.getPoint();
            }
            // A null saldo becomes the text "null" through String.valueOf before it is formatted.
            viewModelUserSaldoString = String.valueOf(viewModelUserSaldo);

            // The pointFormat string from the point view's resources is filled with the point
            // value.
            viewModelUserPointStringDotFormatViewModelUserPoint = this.pointTextView.getResources().getString(R.string.pointFormat, viewModelUserPoint);
            viewModelUserSaldoFormatted = AppUtils.formatThousandsString(viewModelUserSaldoString);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            AppUtils.setText(this.pointTextView, viewModelUserPointStringDotFormatViewModelUserPoint);
            // The formatted saldo goes to titleText, the name to subtitleText and the id to
            // amountText.
            AppUtils.setText(this.titleText, viewModelUserSaldoFormatted);
            AppUtils.setText(this.subtitleText, viewModelUserNama);
            AppUtils.setText(this.amountText, viewModelUserId);
        }
    }
}
