/*
 * Binds a message card layout that has no bound expressions. Construction maps its six view slots,
 * clears the root's binding tag and registers itself on the root view; after that, each rebind
 * only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;

public final class PaymentMessageBinding extends CardBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the ids here fill slots 1 to 5, and slot 2, the card, is handed to the
    // base class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textView2, 1);
    sViewsWithIds.put(R.id.materialCardView13, 2);
    sViewsWithIds.put(R.id.text_pesan, 3);
    sViewsWithIds.put(R.id.btn_kembali, 4);
    sViewsWithIds.put(R.id.button_bayartagihan, 5);
  }

  public long mDirtyFlags = -1L;

  public PaymentMessageBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private PaymentMessageBinding(View root, Object[] bindings) {
    super(null, root, ((MaterialCardView) bindings[2]), 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Every variable id is rejected, since this binding keeps no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to redraw, so clearing the flags is the only step, and it lets
      // hasPendingBindings return false afterwards.
      mDirtyFlags = 0;
    }
  }
}
