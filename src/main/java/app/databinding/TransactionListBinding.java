/*
 * Base for the transaction list layouts; it adds nothing to the superclass and registers no
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionListBinding extends ViewDataBinding {
  public TransactionListBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
