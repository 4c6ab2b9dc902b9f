/*
 * Abstract holder for the tujuan input layout that keeps its card and TujuanTransaksiEditText;
 * unlike BaseNomorTransaksiInputBinding it carries no view model.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

public abstract class BaseTujuanInputBinding extends androidx.databinding.h_2 {

    public final MaterialCardView cardView;
    public final TujuanTransaksiEditText tujuanInput;

    public BaseTujuanInputBinding(Object _bindingComponent, View _root, MaterialCardView cardView, TujuanTransaksiEditText tujuanInput) {
        super(1, _root, _bindingComponent);
        this.cardView = cardView;
        this.tujuanInput = tujuanInput;
    }
}
