/*
 * Binds a transaction summary layout that has no bound expressions. The constructor maps fourteen
 * view slots, clears the root's binding tag, stores itself on the root view and asks for a rebind;
 * every pass after that just resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.m23.ririnpulsapayment.R;

public final class TransactionSummaryBinding extends TransactionListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // The root is slot 0 and these ids fill slots 1 to 13, so mapBindings needs an array of 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.nestedscrollview, 1);
    sViewsWithIds.put(R.id.cari_input_text, 2);
    sViewsWithIds.put(R.id.recyclerview_transaksi, 3);
    sViewsWithIds.put(R.id.materialCardView, 4);
    sViewsWithIds.put(R.id.linearLayout1, 5);
    sViewsWithIds.put(R.id.label_count, 6);
    sViewsWithIds.put(R.id.text_count, 7);
    sViewsWithIds.put(R.id.label_sukses, 8);
    sViewsWithIds.put(R.id.text_sukses, 9);
    sViewsWithIds.put(R.id.text_tagihan, 10);
    sViewsWithIds.put(R.id.button_hapuscentang, 11);
    sViewsWithIds.put(R.id.button_centangsemua, 12);
    sViewsWithIds.put(R.id.button_bayartagihan, 13);
  }

  public long mDirtyFlags = -1L;

  public TransactionSummaryBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 14, null, sViewsWithIds));
  }
  private TransactionSummaryBinding(View root, Object[] bindings) {
    super(null, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting the flags to exactly 0x2 drops any other pending bit before the rebind is
        // requested.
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
    // Every id is refused, because this binding has no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass; without it, hasPendingBindings would keep reporting
      // work.
      mDirtyFlags = 0;
    }
  }
}
