/*
 * Fills the transaction-detail views from a HistoryTransaksiModel. setTransaksi() stores the model
 * and sets dirty bit 1, and u() sets bit 2. q() takes and clears those bits, derives display
 * strings and two visibility values from the model, and writes all the views in one block. Inside
 * q() more bits are ORed into the local copy to record which branch was taken, but only 512 (model
 * present) and 128 (laba shown) are read back. x() handles no local fields, so in this code only
 * setTransaksi() and u() mark the binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.h_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import app.payment2.AppUtils;
import com.m23.ririnpulsapayment.utils.ViewInflater;

import java.math.BigInteger;

public final class HistoryDetailBinding extends HistoryTransaksiBinding {
    /**
     * Ids map to indexes 21 to 50, which is why h_2.w is asked for 51 slots. Indexes 0 to 20 are
     * the views that the constructor hands to the superclass or keeps as textId and textStatus.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView textId;

    public final TextView textStatus;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.include2, 21);
        sViewsWithIds.put(R.id.scrollView2, 22);
        sViewsWithIds.put(R.id.materialCardView5, 23);
        sViewsWithIds.put(R.id.label_detail, 24);
        sViewsWithIds.put(R.id.label_waktu, 25);
        sViewsWithIds.put(R.id.label_idtransaksi, 26);
        sViewsWithIds.put(R.id.text_status, 27);
        sViewsWithIds.put(R.id.materialCardView6, 28);
        sViewsWithIds.put(R.id.label_pembayaran, 29);
        sViewsWithIds.put(R.id.label_produk, 30);
        sViewsWithIds.put(R.id.label_tujuan, 31);
        sViewsWithIds.put(R.id.tujuan_copy, 32);
        sViewsWithIds.put(R.id.label_sn, 33);
        sViewsWithIds.put(R.id.sn_copy, 34);
        sViewsWithIds.put(R.id.label_harga, 35);
        sViewsWithIds.put(R.id.label_laba, 36);
        sViewsWithIds.put(R.id.label_harga_beli, 37);
        sViewsWithIds.put(R.id.label_harga_jual, 38);
        sViewsWithIds.put(R.id.divider3, 39);
        sViewsWithIds.put(R.id.label_total_laba, 40);
        sViewsWithIds.put(R.id.label_mutasi, 41);
        sViewsWithIds.put(R.id.label_saldoawal, 42);
        sViewsWithIds.put(R.id.label_total, 43);
        sViewsWithIds.put(R.id.divider2, 44);
        sViewsWithIds.put(R.id.label_saldoakhir, 45);
        sViewsWithIds.put(R.id.materialCardView9, 46);
        sViewsWithIds.put(R.id.label_deskripsi, 47);
        sViewsWithIds.put(R.id.materialCardView8, 48);
        sViewsWithIds.put(R.id.linearLayout, 49);
        sViewsWithIds.put(R.id.btn_komplain, 50);
    }

    public HistoryDetailBinding(View view) {
        this(view, h_2.w(view, 51, null, sViewsWithIds));
    }

    private HistoryDetailBinding(View view, Object[] objArr) {
        // The argument order must match the superclass constructor's parameter order, because each
        // array slot is cast to a fixed view type. A slot holding another type throws
        // ClassCastException here.
        super(null, view, (MaterialButton) objArr[20], (MaterialCardView) objArr[11], (View) objArr[8], (TextView) objArr[9], (MaterialCardView) objArr[15], (TextView) objArr[19], (TextView) objArr[7], (TextView) objArr[12], (TextView) objArr[13], (TextView) objArr[4], (TextView) objArr[18], (TextView) objArr[16], (TextView) objArr[6], (TextView) objArr[17], (TextView) objArr[14], (TextView) objArr[10], (TextView) objArr[5], (TextView) objArr[1]);
        this.mDirtyFlags = -1L;

        this.payButton.setTag(null);
        this.statusCard.setTag(null);
        this.dividerView.setTag(null);
        this.labelIdText.setTag(null);
        this.resultCard.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);

        this.textId = (TextView) objArr[2];
        this.textId.setTag(null);

        this.textStatus = (TextView) objArr[3];
        this.textStatus.setTag(null);
        this.labelProdukText.setTag(null);
        this.labelTujuanText.setTag(null);
        this.snText.setTag(null);
        this.amountText.setTag(null);
        this.hargaText.setTag(null);
        this.produkText.setTag(null);
        this.nominalText.setTag(null);
        this.amountValueText.setTag(null);
        this.noteText.setTag(null);
        this.statusValueText.setTag(null);
        this.messageText.setTag(null);
        this.dateText.setTag(null);
        this.jamText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // u() resets the -1 above to 2, so the first q() pass takes the full-update branch even
        // before any model is set, using the null-model defaults.
        u();
    }

    @Override
    public final void u() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        z();
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void setTransaksi(HistoryTransaksiModel historyTransaksiModel) {
        // The model is stored before bit 1 is set, so the q() pass that sees the bit finds the new
        // model in the field.
        this.transaksi = historyTransaksiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        n(7);
        z();
    }

    @Override
    public final boolean x(int localFieldId, int fieldId, Object object) {
        // Returns false for every local field, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HistoryTransaksiModel historyTransaksiModel = this.transaksi;
        boolean hasModel;
        String sender;
        Integer hargaJual;
        String saldoAkhirStr;
        String hargaStr;
        String saldoAwalStr;
        String labaText;
        String namaProduk;
        String id;
        String waktu;
        String tujuan;
        String sn;
        String hargaJualStr;
        String statusTransaksiString;
        if ((dirtyFlags & 3L) != 0L) {
            // A null model or a null harga_jual shows "0". Otherwise calculateAmount receives the
            // price type (null treated as 0), then harga_jual and harga converted to BigInteger.
            if (historyTransaksiModel == null || historyTransaksiModel.getHarga_jual() == null) {
                hargaJualStr = "0";
            } else {
                hargaJualStr = AppUtils.calculateAmount(historyTransaksiModel.getJenis_harga_jual() == null ? 0 : historyTransaksiModel.getJenis_harga_jual().intValue(), BigInteger.valueOf(historyTransaksiModel.getHarga_jual().intValue()), BigInteger.valueOf(historyTransaksiModel.getHarga()));
            }
            hasModel = historyTransaksiModel != null;
            if ((dirtyFlags & 3L) != 0L) {
                // Bit 512 records that a model exists and gates the status check below. Bit 256
                // marks that no model exists and is not read again.
                dirtyFlags |= hasModel ? 512L : 256L;
            }
            int saldoAkhir;
            String jam;
            String tanggal;
            Integer jenisHargaJual;
            int harga;
            int saldoAwal;
            if (historyTransaksiModel != null) {
                saldoAkhir = historyTransaksiModel.getSaldoakhir();
                sn = historyTransaksiModel.getSn();
                jam = historyTransaksiModel.getJam();
                tujuan = historyTransaksiModel.getTujuan();
                tanggal = historyTransaksiModel.getTanggal();
                jenisHargaJual = historyTransaksiModel.getJenis_harga_jual();
                harga = historyTransaksiModel.getHarga();
                sender = historyTransaksiModel.getSender();
                saldoAwal = historyTransaksiModel.getSaldoawal();
                hargaJual = historyTransaksiModel.getHarga_jual();
                namaProduk = historyTransaksiModel.getNamaproduk();
                id = historyTransaksiModel.getId();
                statusTransaksiString = historyTransaksiModel.getStatusTransaksiString();
            } else {
                saldoAkhir = 0;
                sn = null;
                jam = null;
                tujuan = null;
                tanggal = null;
                jenisHargaJual = null;
                harga = 0;
                sender = null;
                saldoAwal = 0;
                hargaJual = null;
                namaProduk = null;
                id = null;
                statusTransaksiString = null;
            }
            // A null price type and a null selling price are treated as 0, so unboxing cannot
            // throw NullPointerException.
            int jenisHarga = jenisHargaJual == null ? 0 : jenisHargaJual.intValue();
            int hargaJualValue = hargaJual == null ? 0 : hargaJual.intValue();
            saldoAkhirStr = AppUtils.formatNumberString(String.valueOf(saldoAkhir));
            waktu = ViewInflater.joinStrings(tanggal + " ", jam);
            // Price type 1 means the selling price is a percentage.
            boolean isHargaJualPercent = jenisHarga == 1;
            hargaStr = AppUtils.formatNumberString(String.valueOf(harga));
            saldoAwalStr = AppUtils.formatNumberString(String.valueOf(saldoAwal));
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isHargaJualPercent ? 8L : 4L;
            }
            // Example: harga_jual 10 with type 1 joins the formatted "10" with "%", while type 0
            // adds an empty suffix. A null model gives type 0 and value 0.
            labaText = ViewInflater.joinStrings(AppUtils.formatNumberString(String.valueOf(hargaJualValue)), isHargaJualPercent ? "%" : "");
        } else {
            hasModel = false;
            labaText = null;
            saldoAkhirStr = null;
            hargaStr = null;
            saldoAwalStr = null;
            sn = null;
            sender = null;
            hargaJual = null;
            hargaJualStr = null;
            statusTransaksiString = null;
            tujuan = null;
            id = null;
            waktu = null;
            namaProduk = null;
        }
        boolean isShowLaba;
        if ((dirtyFlags & 512L) != 0L) {
            String statusObj = historyTransaksiModel != null ? historyTransaksiModel.getStatus() : null;
            // Status "2" hides the laba views. Any other status, null included, shows them, and a
            // null status is safe because equals is called on the literal.
            isShowLaba = !"2".equals(statusObj);
        } else {
            isShowLaba = false;
        }
        int visibility;
        if ((dirtyFlags & 3L) != 0L) {
            // Example: status "1" gives isShowLaba true, bits 32|128 and visibility 0
            // (View.VISIBLE). Status "2" or no model gives false, bits 16|64 and visibility 8
            // (View.GONE).
            if (!hasModel) {
                isShowLaba = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isShowLaba ? 32L | 128L : 16L | 64L;
            }
            visibility = isShowLaba ? 0 : 8;
        } else {
            isShowLaba = false;
            visibility = 0;
        }
        // Bit 128 is set only when isShowLaba was true, so hasHargaJual needs both a shown laba
        // section and a non-null harga_jual.
        boolean hasHargaJual = (dirtyFlags & 128L) != 0L && hargaJual != null;
        int labaVisibility;
        if ((dirtyFlags & 3L) != 0L) {
            if (!isShowLaba) {
                hasHargaJual = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasHargaJual ? 2048L : 1024L;
            }
            // Example: status "1" with a null harga_jual gives visibility 0 for the laba views but
            // 8 for statusCard.
            labaVisibility = hasHargaJual ? 0 : 8;
        } else {
            labaVisibility = 0;
        }
        // Views are written only when bit 1 or 2 was set. Otherwise the nulls and zeros from the
        // else branches above are never applied.
        if ((dirtyFlags & 3L) != 0L) {
            this.payButton.setVisibility(visibility);
            this.statusCard.setVisibility(labaVisibility);
            this.dividerView.setVisibility(visibility);
            this.labelIdText.setVisibility(visibility);
            this.resultCard.setVisibility(visibility);
            ViewUtils.setTextOrHide(this.textId, id);
            ViewUtils.setTextOrHide(this.textStatus, statusTransaksiString);
            ViewUtils.setTextOrHide(this.labelProdukText, sender);
            ViewUtils.setTextOrHide(this.labelTujuanText, hargaStr);
            ViewUtils.setTextOrHide(this.snText, hargaStr);
            ViewUtils.setTextOrHide(this.amountText, labaText);
            ViewUtils.setTextOrHide(this.hargaText, namaProduk);
            ViewUtils.setTextOrHide(this.produkText, saldoAkhirStr);
            ViewUtils.setTextOrHide(this.nominalText, saldoAwalStr);
            ViewUtils.setTextOrHide(this.amountValueText, sn);
            ViewUtils.setTextOrHide(this.noteText, hargaStr);
            ViewUtils.setTextOrHide(this.statusValueText, hargaJualStr);
            // messageText gets the same visibility as the other laba views before its text is set.
            this.messageText.setVisibility(visibility);
            ViewUtils.setTextOrHide(this.messageText, hargaStr);
            ViewUtils.setTextOrHide(this.dateText, tujuan);
            ViewUtils.setTextOrHide(this.jamText, waktu);
        }
    }
}
