/*
 * Base for a card layout that embeds the nominal-input binding: it holds the transaction view
 * model, the included binding and the card, and reserves one observable slot in the superclass
 * constructor, which the subclass uses for the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import viewmodel.TransaksiViewModel;

public abstract class IncludeCardBinding extends ViewDataBinding {
  public TransaksiViewModel mState;

  @NonNull
  public final NomorInputBaseBinding nominal;

  @NonNull
  public final MaterialCardView card;

  public IncludeCardBinding(Object _bindingComponent, View _root, NomorInputBaseBinding nominal, MaterialCardView card) {
    super(_bindingComponent, _root, 1);
    this.nominal = nominal;
    this.card = card;
  }

  /** Binds the transaction view model (the state the included nominal input shows). */
  public abstract void setViewModel(TransaksiViewModel viewModel);
}
