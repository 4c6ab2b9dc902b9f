/*
 * Abstract holder for a transaction detail layout: it keeps the submit button, detail card,
 * divider and six text views, plus the PosTransactionModel in mTransaction, and leaves
 * setTransaction to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;

public abstract class BasePosTransactionBinding extends androidx.databinding.h_2 {

    /**
     * PosTransactionDetailBinding's setTransaction writes this field and marks the binding dirty,
     * and its q reads it.
     */
    public PosTransactionModel mTransaction;

    public final MaterialButton submitButton;
    public final MaterialCardView detailCard;
    public final View dividerView;
    public final TextView idTransaksiText;
    public final TextView waktuText;
    public final TextView statusText;
    public final TextView hargaBeliText;
    public final TextView hargaBayarText;
    public final TextView metodeText;

    /**
     * The nine views are stored in parameter order; the six TextViews share a type, so a swapped
     * argument compiles but binds the wrong view.
     */
    public BasePosTransactionBinding(Object _bindingComponent, View _root, MaterialButton submitButton, MaterialCardView detailCard, View dividerView, TextView idTransaksiText, TextView waktuText, TextView statusText, TextView hargaBeliText, TextView hargaBayarText, TextView metodeText) {
        super(0, _root, _bindingComponent);
        this.submitButton = submitButton;
        this.detailCard = detailCard;
        this.dividerView = dividerView;
        this.idTransaksiText = idTransaksiText;
        this.waktuText = waktuText;
        this.statusText = statusText;
        this.hargaBeliText = hargaBeliText;
        this.hargaBayarText = hargaBayarText;
        this.metodeText = metodeText;
    }
    public abstract void setTransaction(PosTransactionModel transaction);
}
