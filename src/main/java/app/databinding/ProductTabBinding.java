/*
 * Binds a layout that shows an amount split into four-character groups above a view pager, which
 * is hidden when there is no item list. The base class holds the list and the text. setItems
 * stores a new list, sets its dirty bit and schedules a rebind, and executeBindings uses the
 * pending bits to decide which of the two views to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.util.ArrayList;

public final class ProductTabBinding extends PagerListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots 0 to 2 are the root, the amount text and the pager; the ids here fill slots 3 to 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialCardView3, 3);
    sViewsWithIds.put(R.id.operator_logo, 4);
    sViewsWithIds.put(R.id.materialCardView4, 5);
    sViewsWithIds.put(R.id.produk_tab, 6);
  }

  @NonNull
  public final TextView amountView;

  public long mDirtyFlags = -1L;

  public ProductTabBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 7, null, sViewsWithIds));
  }
  private ProductTabBinding(View root, Object[] bindings) {
    super(null, root, ((ViewPager) bindings[2]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.amountView = (TextView) bindings[1];
    this.amountView.setTag(null);
    this.pager.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 lies in both the 0x5 text mask and the 0x6 pager mask, so a full refresh updates
        // both views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  public void setItems(@Nullable ArrayList Items) {
    this.mItems = Items;
    synchronized(this) {
        // 0x2 matches only the 0x6 mask. After setItems alone the flags are 0x2: 0x2 & 0x5 is 0,
        // so the text is left as it is, while 0x2 & 0x6 is 0x2, so the pager visibility is
        // recomputed.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String amountTextAndroidTextWipDataBinder = null;
    boolean itemsNull = false;
    java.lang.String amountText = mAmountText;
    java.util.ArrayList items = mItems;
    if ((dirtyFlags & 0x5L) != 0) {
      amountTextAndroidTextWipDataBinder = java.lang.String.valueOf(amountText);
      try {
        // puts a space after every block of four characters
        amountTextAndroidTextWipDataBinder = amountTextAndroidTextWipDataBinder.replaceAll("....", "$0 ");
      } catch (Exception e) {
        // keeps the unformatted text
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // read items == null
      itemsNull = (items) == (null);
      if ((dirtyFlags & 0x6L) != 0) {
        if (itemsNull) {
          dirtyFlags |= 0x10L;
        }
        else {
          dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      ViewUtils.setTextOrHide(this.amountView, amountTextAndroidTextWipDataBinder);
    }
    if ((dirtyFlags & 0x6L) != 0) {
        // Only a null list hides the pager; an empty list keeps it visible.
        this.pager.setVisibility(itemsNull ? View.GONE : View.VISIBLE);
    }
  }
}
