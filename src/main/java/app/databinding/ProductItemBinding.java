/*
 * Binds the product item layout. Its only bound content is the included widget_nomor_transaksi
 * binding, held in nomorTransaksi at slot 3 inside the LinearLayout at slot 1. When the 6 mask
 * holds, either through bit 4 from u() or through bit 2, q() hands this binding's
 * TransaksiViewModel to that included binding. A change the included binding reports under id 0
 * sets bit 1, which does not trigger the hand-off. Lifecycle owner, reset and pending checks are
 * forwarded to nomorTransaksi, and every q() pass ends with its r().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import viewmodel.TransaksiViewModel;

public final class ProductItemBinding extends NomorOperatorBindingBase {
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViews;
    /**
     * Bit 1 comes from onChangeNomorTransaksi and bit 4 from u(). q() hands down the view model on
     * the 6 mask.
     */
    public long mDirtyFlags;

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no bits of its own, this returns whatever the included binding reports.
        return nomorTransaksi.t();
    }

    @Override
    public final void u() {
        synchronized (this) {
            // 4 passes the 6 mask, so the next q() hands down the view model.
            mDirtyFlags = 4;
        }
        // Resets the included binding before z() is called.
        nomorTransaksi.u();
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object obj) {
        // Id 0 refers to the included binding itself, passed here as obj.
        switch (localFieldId) {
            case 0:
                return onChangeNomorTransaksi(
                        (BaseNomorTransaksiInputBinding) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeNomorTransaksi(
            BaseNomorTransaksiInputBinding nomorTransaksiWidgetBinding,
            int fieldId) {
        // Only change id 0 sets bit 1, and bit 1 alone does not pass the 6 mask in q().
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public ProductItemBinding(View view) {
        // 14 slots, numbered 0 to 13.
        this(view, h_2.w(view, 14, sIncludes, sViews));
    }

    private ProductItemBinding(View view, Object[] objects) {
        // Slot 3 holds the included binding, which the base class keeps as nomorTransaksi.
        super(null, view, (BaseNomorTransaksiInputBinding) objects[3]);
        // Overwritten with 4 by u() at the end of this constructor.
        mDirtyFlags = -1;
        // Type checks for the views that get no field.
        ImageView imageProduk = (ImageView) objects[11];
        View include2 = (View) objects[2];
        MaterialCardView materialCardView = (MaterialCardView) objects[5];
        MaterialCardView materialCardView2 = (MaterialCardView) objects[12];
        MaterialButton nomorTransaksiBtn = (MaterialButton) objects[13];
        ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) objects[4];
        TextView textProdukDeskripsi = (TextView) objects[7];
        TextView textProdukHarga = (TextView) objects[9];
        TextView textProdukHargaPromo = (TextView) objects[8];
        TextView textProdukNama = (TextView) objects[6];
        TextView textPromo = (TextView) objects[10];
        // Stores this binding in the included binding's q field.
        h_2 nomorTransaksiBinding = this.nomorTransaksi;
        if (nomorTransaksiBinding != null) {
            nomorTransaksiBinding.q = this;
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((LinearLayout) objects[1]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        u();
    }

    static {
        // The widget_nomor_transaksi include sits inside slot 1, and its binding goes into slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(14);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"widget_nomor_transaksi"}, new int[]{3}, new int[]{R.layout.widget_nomor_transaksi});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViews = sparseIntArray;
        sparseIntArray.put(R.id.include2, 2);
        sViews.put(R.id.shimmer_frame, 4);
        sViews.put(R.id.materialCardView, 5);
        sViews.put(R.id.text_produk_nama, 6);
        sViews.put(R.id.text_produk_deskripsi, 7);
        sViews.put(R.id.text_produk_harga_promo, 8);
        sViews.put(R.id.text_produk_harga, 9);
        sViews.put(R.id.text_promo, 10);
        sViews.put(R.id.image_produk, 11);
        sViews.put(R.id.materialCardView2, 12);
        sViews.put(R.id.nomor_transaksi_btn, 13);
    }

    @Override
    public final void A(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.A(lifecycleOwner);
        // Forwards the owner to the included binding.
        nomorTransaksi.A(lifecycleOwner);
    }

    @Override
    public final void q() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so reports arriving during the pass are not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TransaksiViewModel transaksiViewModel = this.viewModel;
        // Worked cases: bits 1 give 1 & 6 = 0, so no hand-off. Bits 4 give 4 & 6 = 4, so the view
        // model is handed down.
        if ((dirtyFlags & 6) != 0) {
            this.nomorTransaksi.setViewModel(transaksiViewModel);
        }
        // Always called, even when the hand-off was skipped.
        this.nomorTransaksi.r();
    }
}
