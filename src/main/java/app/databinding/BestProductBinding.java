/*
 * Binds a layout whose only dynamic part is one text view, which shows the label held by
 * TextBinding split into groups of four characters. Construction maps the views, marks everything
 * dirty and asks for a rebind. executeBindings later reads mLabel when the dirty mask matches and
 * passes the formatted text to ViewUtils.setTextOrHide. mDirtyFlags links the callers that mark
 * work and the pass that does it, and is read and reset under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class BestProductBinding extends TextBinding {
  /**
   * Maps view ids to slots of the array that mapBindings fills; slots 0 and 1 are the root and the
   * amount view, so the array needs 9 entries.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.materialCardView3, 2);
    sViewsWithIds.put(R.id.operator_logo, 3);
    sViewsWithIds.put(R.id.rita_terbaik_layout, 4);
    sViewsWithIds.put(R.id.rita_terbaik_text_view, 5);
    sViewsWithIds.put(R.id.produk_terbaik_recycler_view, 6);
    sViewsWithIds.put(R.id.card_filter_kategori, 7);
    sViewsWithIds.put(R.id.produk_recycler_view, 8);
  }

  @NonNull
  public final TextView amountView;

  public long mDirtyFlags = -1L;

  public BestProductBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }
  private BestProductBinding(View root, Object[] bindings) {
    super(null, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.amountView = (TextView) bindings[1];
    this.amountView.setTag(null);
    // Storing the binding on the root lets later lookups of this view return this object rather
    // than building another.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any other pending bit; 0x2 lies inside the 0x3
        // mask, so the next pass redraws the text.
        mDirtyFlags = 0x2L;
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under one lock means a change made during this pass
      // schedules a fresh pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String amountTextAndroidTextWipDataBinder = null;
    java.lang.String amountText = mLabel;
    if ((dirtyFlags & 0x3L) != 0) {
      // For example "081234567890" becomes "0812 3456 7890 ", with a space after the last full
      // block too.
      amountTextAndroidTextWipDataBinder = java.lang.String.valueOf(amountText);
      try {
        // puts a space after every block of four characters
        amountTextAndroidTextWipDataBinder = amountTextAndroidTextWipDataBinder.replaceAll("....", "$0 ");
      } catch (Exception e) {
        // keeps the unformatted text
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewUtils.setTextOrHide(this.amountView, amountTextAndroidTextWipDataBinder);
    }
  }
}
