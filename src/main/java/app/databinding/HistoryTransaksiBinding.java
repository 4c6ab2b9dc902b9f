/*
 * Abstract view binding for a transaction-history entry. It holds a transaksi model that can be
 * replaced, plus fixed references to one MaterialButton, two MaterialCardViews, a divider View and
 * fourteen TextViews. A subclass passes every view in through the constructor and implements
 * setTransaksi to push a model into them.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;

public abstract class HistoryTransaksiBinding extends androidx.databinding.h_2 {
    /**
     * This is the only field that is not final: the view references below are fixed at
     * construction, but the model held here can change over the binding's life.
     */
    public HistoryTransaksiModel transaksi;
    public final MaterialButton payButton;
    public final MaterialCardView statusCard;
    public final View dividerView;
    public final TextView labelIdText;
    public final MaterialCardView resultCard;
    public final TextView labelProdukText;
    public final TextView labelTujuanText;
    public final TextView snText;
    public final TextView amountText;
    public final TextView hargaText;
    public final TextView produkText;
    public final TextView nominalText;
    public final TextView amountValueText;
    public final TextView noteText;
    public final TextView statusValueText;
    public final TextView messageText;
    public final TextView dateText;
    public final TextView jamText;

    /**
     * Each view argument is stored unchanged in the field of the same name, and bindingComponent
     * and root go to the superclass with a constant 0. Most of the eighteen view parameters share
     * the TextView type, so a subclass that passes them in the wrong order still compiles but
     * wires the wrong views.
     */
    public HistoryTransaksiBinding(
        Object bindingComponent,
        View root,
        MaterialButton payButton,
        MaterialCardView statusCard,
        View dividerView,
        TextView labelIdText,
        MaterialCardView resultCard,
        TextView labelProdukText,
        TextView labelTujuanText,
        TextView snText,
        TextView amountText,
        TextView hargaText,
        TextView produkText,
        TextView nominalText,
        TextView amountValueText,
        TextView noteText,
        TextView statusValueText,
        TextView messageText,
        TextView dateText,
        TextView jamText) {
      super(0, root, bindingComponent);
      this.payButton = payButton;
      this.statusCard = statusCard;
      this.dividerView = dividerView;
      this.labelIdText = labelIdText;
      this.resultCard = resultCard;
      this.labelProdukText = labelProdukText;
      this.labelTujuanText = labelTujuanText;
      this.snText = snText;
      this.amountText = amountText;
      this.hargaText = hargaText;
      this.produkText = produkText;
      this.nominalText = nominalText;
      this.amountValueText = amountValueText;
      this.noteText = noteText;
      this.statusValueText = statusValueText;
      this.messageText = messageText;
      this.dateText = dateText;
      this.jamText = jamText;
    }

    /**
     * Subclasses decide how a new transaksi model reaches the views; this base class never writes
     * the field itself.
     */
    public abstract void setTransaksi(HistoryTransaksiModel transaksi);
}
