/*
 * Abstract holder for the number input layout: it keeps the card, the TujuanTransaksiEditText and
 * the current TransaksiViewModel, and subclasses must supply setViewModel.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;
import viewmodel.TransaksiViewModel;

public abstract class BaseNomorTransaksiInputBinding extends androidx.databinding.h_2 {

    /**
     * Written by NomorTransaksiInputBinding's setViewModel and read in its q.
     */
    public TransaksiViewModel mViewModel;

    public final MaterialCardView cardView;
    public final TujuanTransaksiEditText tujuanInput;

    public BaseNomorTransaksiInputBinding(Object _bindingComponent, View _root, MaterialCardView cardView, TujuanTransaksiEditText tujuanInput) {
        super(1, _root, _bindingComponent);
        this.cardView = cardView;
        this.tujuanInput = tujuanInput;
    }
    public abstract void setViewModel(TransaksiViewModel viewModel);
}
