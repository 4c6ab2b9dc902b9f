/*
 * Binds a card layout that shows an amount split into four-character groups and hides the whole
 * card when there is no amount. Construction maps the views, passes the card in slot 1 to the base
 * class, clears the binding tags and requests a full rebind. executeBindings takes the pending
 * flags under the lock and, when the amount bits match, derives both the text and the card
 * visibility from the mAmount field held by the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.utils.ViewUtils;

public final class HvcProductBinding extends CardTextBinding {
  /**
   * Slots 0 to 3 are the root, the card, the amount text and a linear layout; the ids listed here
   * fill slots 4 to 8.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.hvc_card, 4);
    sViewsWithIds.put(R.id.operator_logo, 5);
    sViewsWithIds.put(R.id.cari_input_text, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.produk_recycler_view, 8);
  }

  @NonNull
  public final TextView amountView;

  public long mDirtyFlags = -1L;

  public HvcProductBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }
  private HvcProductBinding(View root, Object[] bindings) {
    // The card has to reach the base constructor first, because the final card field is set there
    // and used on the next line.
    super(null, root, ((MaterialCardView) bindings[1]));
    this.card.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.amountView = (TextView) bindings[2];
    this.amountView.setTag(null);
    ((LinearLayout) bindings[3]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int cardVISIBLEmboundView3VISIBLE = 0;
    java.lang.String amountTextAndroidTextWipDataBinder = null;
    java.lang.String amountText = mAmount;
    boolean amountTextNotNull = false;
    if ((dirtyFlags & 0x3L) != 0) {
      amountTextAndroidTextWipDataBinder = java.lang.String.valueOf(amountText);
      // read amountText != null
      amountTextNotNull = (amountText) != (null);
      if ((dirtyFlags & 0x3L) != 0) {
        if (amountTextNotNull) {
          dirtyFlags |= 0x8L;
        }
        else {
          dirtyFlags |= 0x4L;
        }
      }
      try {
        // puts a space after every block of four characters
        amountTextAndroidTextWipDataBinder = amountTextAndroidTextWipDataBinder.replaceAll("....", "$0 ");
      } catch (Exception e) {
        // keeps the unformatted text
      }
    // A null amount hides the card with GONE, so it takes no layout space; any non-null value,
    // even an empty string, shows it.
    if (amountTextNotNull) {
        cardVISIBLEmboundView3VISIBLE = android.view.View.VISIBLE;
      }
      else {
        cardVISIBLEmboundView3VISIBLE = android.view.View.GONE;
    }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Both views are written in the same pass from the same snapshot of mAmount.
        this.card.setVisibility(cardVISIBLEmboundView3VISIBLE);
      ViewUtils.setTextOrHide(this.amountView, amountTextAndroidTextWipDataBinder);
    }
  }
}
