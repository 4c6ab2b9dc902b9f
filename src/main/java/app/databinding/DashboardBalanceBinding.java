/*
 * Fills a dashboard summary from the UserModel held in the user field of a HomeViewModel. The
 * constructor resolves the views through h_2.w and the sViews slot table, keeps three text views
 * plus the inherited ones, and ends with u() so that a full first pass is pending. onChangeUser
 * sets bit 1 when the registered user source reports change 0, and u() sets bit 4. q() snapshots
 * those bits under the lock, reads the user once, and writes six texts and one visibility whenever
 * any of bits 1, 2 or 4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.h_2;
import androidx.lifecycle.z_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.payment2.AppUtils;
import viewmodel.HomeViewModel;

public final class DashboardBalanceBinding extends PriceSummaryBindingBase {
    /**
     * Maps layout ids to slots of the array the constructor reads. For example, R.id.card_header
     * maps to slot 8, which the constructor casts to MaterialCardView. Slots 0 to 7 have no entry
     * here and are the views the constructor keeps or clears tags on.
     */
    public static final SparseIntArray sViews;
    public final TextView mboundView3;
    public final TextView mboundView4;
    public final TextView mboundView5;
    /**
     * Pending-update bits: 1 comes from onChangeUser and 4 from u(). q() acts when any bit in the
     * mask 7 is set.
     */
    public long mDirtyFlags;

    public DashboardBalanceBinding(View view) {
        // 28 is one more than the highest slot used, 27 for recyclerview_menu.
        this(view, h_2.w(view, 28, null, sViews));
    }

    private DashboardBalanceBinding(View view, Object[] objects) {
        super(null, view, (LinearLayout) objects[6], (TextView) objects[1], (TextView) objects[7], (TextView) objects[2]);
        // All bits start set. The u() call at the end of this constructor replaces them with 4.
        this.mDirtyFlags = -1;
        // Type checks for the views that get no field.
        MaterialCardView cardDaftaragen = (MaterialCardView) objects[15];
        MaterialCardView cardHeader = (MaterialCardView) objects[8];
        MaterialCardView cardIsisaldo = (MaterialCardView) objects[17];
        MaterialCardView cardKomisi = (MaterialCardView) objects[25];
        MaterialCardView cardKomplain = (MaterialCardView) objects[21];
        MaterialCardView cardScan = (MaterialCardView) objects[19];
        MaterialCardView cardTukarpoin = (MaterialCardView) objects[23];
        TextView labelAgen = (TextView) objects[11];
        TextView labelDaftaragen = (TextView) objects[16];
        TextView labelHutang = (TextView) objects[12];
        TextView labelIsisaldo = (TextView) objects[18];
        TextView labelKelola = (TextView) objects[14];
        TextView labelKomisi = (TextView) objects[26];
        TextView labelKomplain = (TextView) objects[22];
        TextView labelPoint = (TextView) objects[10];
        TextView labelSaldo = (TextView) objects[9];
        TextView labelScan = (TextView) objects[20];
        TextView labelTukarpoin = (TextView) objects[24];
        RecyclerView recyclerviewMenu = (RecyclerView) objects[27];
        RelativeLayout relativeLayout = (RelativeLayout) objects[13];
        // Every view that q() writes has its tag cleared here, as does the root at slot 0.
        this.layoutMenuDashboard.setTag(null);
        ((NestedScrollView) objects[0]).setTag(null);
        this.mboundView3 = (TextView) objects[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) objects[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) objects[5];
        this.mboundView5.setTag(null);
        this.textLabel1.setTag(null);
        this.textLabel2.setTag(null);
        this.textLabel3.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last, once every field is assigned, and leaves the bits at 4. As a result, the next
        // q() writes all seven bound views.
        u();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViews = sparseIntArray;
        sparseIntArray.put(R.id.card_header, 8);
        sViews.put(R.id.label_saldo, 9);
        sViews.put(R.id.label_point, 10);
        sViews.put(R.id.label_agen, 11);
        sViews.put(R.id.label_hutang, 12);
        sViews.put(R.id.relativeLayout, 13);
        sViews.put(R.id.label_kelola, 14);
        sViews.put(R.id.card_daftaragen, 15);
        sViews.put(R.id.label_daftaragen, 16);
        sViews.put(R.id.card_isisaldo, 17);
        sViews.put(R.id.label_isisaldo, 18);
        sViews.put(R.id.card_scan, 19);
        sViews.put(R.id.label_scan, 20);
        sViews.put(R.id.card_komplain, 21);
        sViews.put(R.id.label_komplain, 22);
        sViews.put(R.id.card_tukarpoin, 23);
        sViews.put(R.id.label_tukarpoin, 24);
        sViews.put(R.id.card_komisi, 25);
        sViews.put(R.id.label_komisi, 26);
        sViews.put(R.id.recyclerview_menu, 27);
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
            // This overwrites the bits instead of OR-ing them. 4 alone passes the 7 mask in q(),
            // so every bound view is rewritten.
            mDirtyFlags = 4;
        }
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        // Id 0 is the same id q() passes to B together with the user source. Any other id is
        // declined with false.
        switch (localFieldId) {
            case 0:
                return onChangeUser((z_2) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeUser(z_2 liveData, int fieldId) {
        // Only change id 0 marks the user dirty. Other ids return false and leave the bits as they
        // are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags;
        // The bits are copied and cleared under the same lock the setters use. A change reported
        // while this pass runs therefore sets fresh bits for a later pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeViewModel homeViewModel = this.viewModel;
        // For example, a user change alone gives 1 & 7 = 1, and u() alone gives 4 & 7 = 4; either
        // runs the block.
        long userFlags = dirtyFlags & 7;
        int visibility = 0;
        String saldoText = null;
        String id;
        String nama;
        String komisiText;
        String pointText;
        String hutangText;
        if (userFlags != 0) {
            // A null view model gives a null source. That gives a null user, so every text falls
            // back to null and hutang to 0.
            z_2 liveData = homeViewModel != null ? homeViewModel.user : null;
            B(0, liveData);
            // The object returned by d() is cast to UserModel.
            UserModel user = liveData != null ? (UserModel) liveData.d() : null;
            int hutang;
            String saldo;
            String komisi;
            String point;
            if (user != null) {
                hutang = user.getHutang();
                saldo = user.getSaldo();
                id = user.getId();
                komisi = user.getKomisi();
                point = user.getPoint();
                nama = user.getNama();
            } else {
                nama = null;
                saldo = null;
                id = null;
                komisi = null;
                point = null;
                hutang = 0;
            }
            // Only a hutang of exactly 0 hides the layout with 8 (View.GONE). Any other value,
            // such as 5000, keeps visibility at 0.
            boolean noHutang = hutang == 0;
            String hutangValue = String.valueOf(hutang);
            String saldoValue = String.valueOf(saldo);
            String komisiValue = String.valueOf(komisi);
            String pointValue = String.valueOf(point);
            if (userFlags != 0) {
                dirtyFlags = noHutang ? dirtyFlags | 16 : dirtyFlags | 8;
            }
            // The layout is hidden while there is no debt.
            if (noHutang) {
                visibility = 8;
            }
            // Saldo, hutang and komisi go through formatRupiahString with the context of l. Point
            // goes through formatNumberString, which takes no context.
            hutangText = AppUtils.formatRupiahString(this.l.getContext(), hutangValue);
            saldoText = AppUtils.formatRupiahString(this.l.getContext(), saldoValue);
            komisiText = AppUtils.formatRupiahString(this.l.getContext(), komisiValue);
            pointText = AppUtils.formatNumberString(pointValue);
        } else {
            // These nulls are never shown, because the write step below tests the same 7 mask and
            // is skipped too.
            nama = null;
            hutangText = null;
            komisiText = null;
            id = null;
            pointText = null;
        }
        // Same mask as the read step, so views are written only on passes that recomputed their
        // values.
        if ((dirtyFlags & 7) != 0) {
            this.layoutMenuDashboard.setVisibility(visibility);
            // mboundView3 to 5 receive saldo, point and komisi. The inherited textLabel1 to 3
            // receive nama, hutang and id.
            ViewUtils.setText(this.mboundView3, saldoText);
            ViewUtils.setText(this.mboundView4, pointText);
            ViewUtils.setText(this.mboundView5, komisiText);
            ViewUtils.setText(this.textLabel1, nama);
            ViewUtils.setText(this.textLabel2, hutangText);
            ViewUtils.setText(this.textLabel3, id);
        }
    }
}
