/*
 * Base for bindings that show a single label string, which BestProductBinding reads when it
 * rebinds; it registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextBinding extends androidx.databinding.h_2 {
  public String mLabel;

  public TextBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
