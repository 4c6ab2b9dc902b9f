/*
 * Shows one point-of-sale transaction. setTransaction stores the model and sets bit 0x1, and u
 * sets bit 0x2. q reads the model, formats its two amounts and decides two visibilities from
 * whether a transaction is present and from its status. One visibility drives the card; the other
 * drives the submit button, divider, id text and hargaBayarText. Values and visibilities are
 * written only when bit 0x1 or 0x2 was pending, and bits 0x4 to 0x200 are set only in q's local
 * copy to carry which branch was taken between its steps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import app.payment2.AppUtils;

public final class PosTransactionDetailBinding extends BasePosTransactionBinding {

    /**
     * Slots 12 to 29 go to views without bound data; with the root at 0 and bound views at 1 to
     * 11, the array size passed by the public constructor is 30.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.include2, 12);
        sViewsWithIds.put(R.id.scrollView2, 13);
        sViewsWithIds.put(R.id.materialCardView5, 14);
        sViewsWithIds.put(R.id.label_detail, 15);
        sViewsWithIds.put(R.id.label_waktu, 16);
        sViewsWithIds.put(R.id.label_idtransaksi, 17);
        sViewsWithIds.put(R.id.text_status, 18);
        sViewsWithIds.put(R.id.materialCardView6, 19);
        sViewsWithIds.put(R.id.label_pembayaran, 20);
        sViewsWithIds.put(R.id.recycler_product, 21);
        sViewsWithIds.put(R.id.label_laba, 22);
        sViewsWithIds.put(R.id.label_harga_beli, 23);
        sViewsWithIds.put(R.id.label_metode_deskripsi, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.label_total_laba, 26);
        sViewsWithIds.put(R.id.materialCardView8, 27);
        sViewsWithIds.put(R.id.linearLayout, 28);
        sViewsWithIds.put(R.id.btn_status, 29);
    }

    /**
     * Bit 0x1 means a new transaction was set and 0x2 a full rebind. The field starts with all
     * bits set, but the constructor's call to u leaves only 0x2.
     */
    public long dirtyFlags = -1L;

    // views
    public final TextView totalLabaText;
    public final TextView totalHargaText;

    public PosTransactionDetailBinding(View view) {
        this(view, androidx.databinding.h_2.w(view, 30, null, sViewsWithIds));
    }
    private PosTransactionDetailBinding(View rootView, Object[] bindings) {
        // The base class receives views in its parameter order: slot 11 submitButton, 7
        // detailCard, 4 dividerView, 5 idTransaksiText, 10 waktuText, 8 statusText, 9
        // hargaBeliText, 6 hargaBayarText and 1 metodeText. Slots 2 and 3 remain for this class's
        // own two text views.
        super(null, rootView,
            (MaterialButton) bindings[11],
            (MaterialCardView) bindings[7],
            (View) bindings[4],
            (TextView) bindings[5],
            (TextView) bindings[10],
            (TextView) bindings[8],
            (TextView) bindings[9],
            (TextView) bindings[6],
            (TextView) bindings[1]
        );
        final MaterialButton btnStatus = (MaterialButton) bindings[29];
        final View divider3 = (View) bindings[25];
        final View include2 = (View) bindings[12];
        final TextView labelDetail = (TextView) bindings[15];
        final TextView labelHargaBeli = (TextView) bindings[23];
        final TextView labelIdtransaksi = (TextView) bindings[17];
        final TextView labelLaba = (TextView) bindings[22];
        final TextView labelMetodeDeskripsi = (TextView) bindings[24];
        final TextView labelPembayaran = (TextView) bindings[20];
        final TextView labelTotalLaba = (TextView) bindings[26];
        final TextView labelWaktu = (TextView) bindings[16];
        final LinearLayout linearLayout = (LinearLayout) bindings[28];
        final MaterialCardView materialCardView5 = (MaterialCardView) bindings[14];
        final MaterialCardView materialCardView6 = (MaterialCardView) bindings[19];
        final MaterialCardView materialCardView8 = (MaterialCardView) bindings[27];
        final RecyclerView recyclerProduct = (RecyclerView) bindings[21];
        final ScrollView scrollView2 = (ScrollView) bindings[13];
        final TextView textStatus = (TextView) bindings[18];
        this.submitButton.setTag(null);
        this.detailCard.setTag(null);
        this.dividerView.setTag(null);
        this.idTransaksiText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalLabaText = (TextView) bindings[2];
        this.totalLabaText.setTag(null);
        this.totalHargaText = (TextView) bindings[3];
        this.totalHargaText.setTag(null);
        this.waktuText.setTag(null);
        this.statusText.setTag(null);
        this.hargaBeliText.setTag(null);
        this.hargaBayarText.setTag(null);
        this.metodeText.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void setTransaction(PosTransactionModel transaction) {
        // Stores the model first, then ORs in 0x1, so a pending 0x2 from u survives.
        mTransaction = transaction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        n(7);
        z();
    }

    @Override
    public final void u() {
        synchronized(this) {
                // Overwrites all flags with 0x2, which q treats like a new transaction: every
                // value and visibility is rewritten.
                dirtyFlags = 0x2L;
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
        // No field of the model is observed, so edits made inside the same PosTransactionModel are
        // not picked up through this method.
        return false;
    }

    @Override
    public final void q() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PosTransactionModel transaction = mTransaction;
        // Bits 0x1 and 0x2 are the only inputs from outside, and each later step keys off this
        // mask.
        long transactionDirty = dirtyFlags & 0x3L;
        boolean cardVisible = true;
        boolean transactionNotNull;
        String transactionWaktu = null;
        String transactionId = null;
        String transactionMetode;
        String formattedTotalHarga;
        String formattedHargaBayar;
        int transactionHargaKembalian;
        int transactionStatus;

        if (transactionDirty != 0) {
            int transactionTotalHarga;
            int transactionHargaBayar;
            // A null transaction yields zeros and nulls, so the amounts still format from "0".
            if (transaction != null) {
                transactionWaktu = transaction.getWaktu();
                transactionTotalHarga = transaction.getTotal_harga();
                transactionHargaBayar = transaction.getHarga_bayar();
                transactionHargaKembalian = transaction.getHarga_kembalian();
                transactionMetode = transaction.getMetode();
                transactionStatus = transaction.getStatus();
                transactionId = transaction.getId();
            } else {
                transactionMetode = null;
                transactionTotalHarga = 0;
                transactionHargaBayar = 0;
                transactionHargaKembalian = 0;
                transactionStatus = 0;
            }
            transactionNotNull = transaction != null;
            // bits 0x8 and 0x20 mark a present transaction, 0x4 and 0x10 a missing one
            if (transactionDirty != 0) {
                if (transactionNotNull) {
                    dirtyFlags |= 0x8L | 0x20L;
                } else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // Both amounts enter formatNumberString as decimal strings; for example, a total of
            // 15000 enters as "15000".
            String transactionTotalHargaJavaLangString = String.valueOf(transactionTotalHarga);
            String transactionHargaBayarJavaLangString = String.valueOf(transactionHargaBayar);
            formattedTotalHarga = AppUtils.formatNumberString(transactionTotalHargaJavaLangString);
            formattedHargaBayar = AppUtils.formatNumberString(transactionHargaBayarJavaLangString);
        } else {
            transactionMetode = null;
            formattedTotalHarga = null;
            formattedHargaBayar = null;
            transactionNotNull = false;
            transactionStatus = 0;
            transactionHargaKembalian = 0;
        }

        boolean actionsVisible;
        // 0x8 and 0x20 are set only for a present transaction, so this branch runs only then:
        // actions show unless status is 2, and the card shows unless status is 1. Otherwise both
        // stay hidden.
        if ((dirtyFlags & 0x28L) != 0) {
            actionsVisible = (dirtyFlags & 0x8L) != 0 && transactionStatus != 2;
            if ((dirtyFlags & 0x20L) != 0) {
                if (transactionStatus == 1) {
                    cardVisible = false;
                }
            } else {
                cardVisible = false;
            }
        } else {
            actionsVisible = false;
            cardVisible = false;
        }

        long visibilityDirty = dirtyFlags & 0x3L;
        int cardVisibility;
        int actionsVisibility;
        if (visibilityDirty != 0) {
            // A missing transaction always hides both groups.
            if (!transactionNotNull) {
                actionsVisible = false;
            }
            if (!transactionNotNull) {
                cardVisible = false;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= actionsVisible ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= cardVisible ? 0x80L : 0x40L;
            }
            // Example: status 1 gives actions VISIBLE and card GONE; status 2 gives actions GONE
            // and card VISIBLE; status 0 shows both; a null transaction hides both.
            cardVisibility = View.GONE;
            actionsVisibility = actionsVisible ? View.VISIBLE : View.GONE;
            if (cardVisible) {
                cardVisibility = View.VISIBLE;
            }
        } else {
            // These zeros are never applied, because the writes below need the same 0x3 mask.
            cardVisibility = 0;
            actionsVisibility = 0;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The submit button, divider, id text and hargaBayarText share actionsVisibility; only
            // detailCard uses cardVisibility.
            this.submitButton.setVisibility(actionsVisibility);
            this.detailCard.setVisibility(cardVisibility);
            this.dividerView.setVisibility(actionsVisibility);
            this.idTransaksiText.setVisibility(actionsVisibility);
            // Status and change amount are written as plain decimal text through String.valueOf,
            // while the two amounts use the formatted strings; id, method and time may be null.
            ViewUtils.bindText(this.totalLabaText, transactionId);
            this.totalHargaText.setText(String.valueOf(transactionStatus));
            this.waktuText.setText(String.valueOf(transactionHargaKembalian));
            ViewUtils.bindText(this.statusText, transactionMetode);
            ViewUtils.bindText(this.hargaBeliText, formattedHargaBayar);
            this.hargaBayarText.setVisibility(actionsVisibility);
            ViewUtils.bindText(this.hargaBayarText, formattedTotalHarga);
            ViewUtils.bindText(this.metodeText, transactionWaktu);
        }
    }
}
