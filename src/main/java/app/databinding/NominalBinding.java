package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import viewmodel.TransaksiViewModel;

/**
 * Base holding the included nominal binding and mState. It reserves one observed local field.
 */
public abstract class NominalBinding extends androidx.databinding.h_2 {
  public TransaksiViewModel mState;

  @NonNull
  public final NomorInputBaseBinding nominal;

  public NominalBinding(Object _bindingComponent, View _root, NomorInputBaseBinding nominal) {
    super(_bindingComponent, _root, 1);
    this.nominal = nominal;
  }

  /** Binds the transaction view model (the state the included nominal input shows). */
  public abstract void setViewModel(TransaksiViewModel viewModel);
}
