/*
 * Base for a result card layout with title, subtitle and amount text views. It holds the home view
 * model passed to setViewModel and reserves one observable slot in the superclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import viewmodel.HomeViewModel;

public abstract class ResultBinding extends androidx.databinding.h_2 {
  public HomeViewModel result;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  public ResultBinding(Object _bindingComponent, View _root, MaterialCardView card, TextView titleText, TextView subtitleText, TextView amountText) {
    super(_bindingComponent, _root, 1);
    this.card = card;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
  }

  /**
   * Subclasses store the view model in result and schedule a rebind.
   */
  public abstract void setViewModel(@Nullable HomeViewModel result);
}
