/*
 * Base for a layout with a view pager: it holds the item list and the amount text that a subclass
 * reads when rebinding, and declares setItems, which ProductTabBinding implements by storing the
 * list and scheduling a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public abstract class PagerListBinding extends androidx.databinding.h_2 {
  public ArrayList mItems;

  public String mAmountText;

  @NonNull
  public final ViewPager pager;

  public PagerListBinding(Object _bindingComponent, View _root, ViewPager pager) {
    super(_bindingComponent, _root, 0);
    this.pager = pager;
  }

  public abstract void setItems(@Nullable ArrayList items);
}
