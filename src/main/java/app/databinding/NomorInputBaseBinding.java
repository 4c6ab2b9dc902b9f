/*
 * Abstract base for an input card binding that passes 2, the root and the binding component to
 * h_2, and keeps the card view and a TransaksiViewModel that subclasses assign.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

import com.google.android.material.card.MaterialCardView;

import viewmodel.TransaksiViewModel;

public abstract class NomorInputBaseBinding extends h_2 {
    public TransaksiViewModel viewModel;

    public NomorInputBaseBinding(Object _bindingComponent, View _root, MaterialCardView cardView) {
        super(2, _root, _bindingComponent);
        this.cardView = cardView;

    }

    public final MaterialCardView cardView;

    public abstract void setViewModel(TransaksiViewModel viewModel);

}
