/*
 * Binds a transaction selection layout with no bound expressions. Construction fills nine view
 * slots, clears the root's binding tag, registers itself on the root view and requests a rebind;
 * each rebind only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.m23.ririnpulsapayment.R;

public final class TransactionSelectBinding extends TransactionListBinding {
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; these ids fill slots 1 to 8, which matches the array size of 9 passed to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cari_input_text, 1);
    sViewsWithIds.put(R.id.nestedscrollview, 2);
    sViewsWithIds.put(R.id.recyclerview_transaksi, 3);
    sViewsWithIds.put(R.id.materialCardView, 4);
    sViewsWithIds.put(R.id.linearLayout1, 5);
    sViewsWithIds.put(R.id.button_hapuscentang, 6);
    sViewsWithIds.put(R.id.button_centangsemua, 7);
    sViewsWithIds.put(R.id.button_bayartagihan, 8);
  }

  public long mDirtyFlags = -1L;

  public TransactionSelectBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 9, null, sViewsWithIds));
  }
  private TransactionSelectBinding(View root, Object[] bindings) {
    super(null, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any pending state is replaced by the single full-refresh bit before the rebind is
        // scheduled.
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
    synchronized(this) {
      // No view is written here; the pass only resets the flags, so hasPendingBindings reports no
      // work.
      mDirtyFlags = 0;
    }
  }
}
