/*
 * Base for card layouts that show an amount: it holds the amount string a subclass reads when
 * rebinding, and the card view its constructor passes in.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTextBinding extends androidx.databinding.h_2 {
  public String mAmount;

  @NonNull
  public final MaterialCardView card;

  public CardTextBinding(Object _bindingComponent, View _root, MaterialCardView card) {
    super(_bindingComponent, _root, 0);
    this.card = card;
  }
}
