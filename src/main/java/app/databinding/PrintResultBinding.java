/*
 * Binds a print-result card layout with no bound expressions. The constructor fills six view
 * slots, clears the root tag, stores itself on the root view and requests a rebind; each later
 * pass does nothing but reset the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;

public final class PrintResultBinding extends CardBaseBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and these ids take slots 1 to 5; the card in slot 2 goes to the base
    // class constructor.
    sViewsWithIds.put(R.id.textView2, 1);
    sViewsWithIds.put(R.id.materialCardView13, 2);
    sViewsWithIds.put(R.id.text_pesan, 3);
    sViewsWithIds.put(R.id.btn_kembali, 4);
    sViewsWithIds.put(R.id.btn_cetak, 5);
  }

  public long mDirtyFlags = -1L;

  public PrintResultBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, null, sViewsWithIds));
  }
  private PrintResultBinding(View root, Object[] bindings) {
    super(null, root, ((MaterialCardView) bindings[2]), 0);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single full-refresh bit replaces whatever was pending, so hasPendingBindings reports
        // work until the next pass.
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
    // No variable id is accepted, because this binding has no variables to set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view is written; resetting the flags is what marks the rebind as done.
      mDirtyFlags = 0;
    }
  }
}
