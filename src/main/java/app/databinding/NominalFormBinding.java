/*
 * Binds a card layout that embeds the nominal-input layout and hands the transaction view model
 * down to it. mapBindings builds the included binding from sIncludes, and the constructor marks it
 * as contained by this one. Invalidation, pending-work checks, the lifecycle owner and each rebind
 * pass are then forwarded to it. setViewModel stores the model and marks it dirty; executeBindings
 * passes it to the child and then runs the child's own pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.card.MaterialCardView;
import com.m23.ririnpulsapayment.R;

import viewmodel.TransaksiViewModel;

public final class NominalFormBinding extends IncludeCardBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;

  static {
    // Six slots in all: the include inside slot 1, the card, is inflated from the nominal-input
    // layout, and its binding lands in slot 3, which the constructor passes to the base class.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(1, 
      new String[] {"widget_nomor_nominal_transaksi"},
      new int[] {3},
      new int[] {R.layout.widget_nomor_nominal_transaksi});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.include2, 2);
    sViewsWithIds.put(R.id.cari_input_text, 4);
    sViewsWithIds.put(R.id.produk_recycler_view, 5);
  }

  public long mDirtyFlags = -1L;

  public NominalFormBinding(@NonNull View root) {
    this(root, mapBindings(null, root, 6, sIncludes, sViewsWithIds));
  }
  private NominalFormBinding(View root, Object[] bindings) {
    super(null, root, ((NomorInputBaseBinding) bindings[3]), ((MaterialCardView) bindings[1]));
    // Marking the child as contained makes its rebinds run through this binding.
    setContainedBinding(this.nominal);
    this.card.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, so a full refresh also redraws the nominal input.
    nominal.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (nominal.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNominal((NomorInputBaseBinding) object, fieldId);
    }
    return false;
  }

    /**
     * Marks the included nominal layout as changed when all of its fields change.
     */
    private boolean onChangeNominal(NomorInputBaseBinding nominal_model, int nominal_variable) {
      if (nominal_variable == 0) {
        synchronized(this) {
                // Bit 0x1 lies outside the 0x6 mask, so a child change on its own does not hand
                // the state down again; it only makes hasPendingBindings report work.
                mDirtyFlags |= 0x1L;
        }
        return true;
      }
      return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TransaksiViewModel state = mState;
    // 0x6 covers a new view model (0x2) and a full refresh (0x4); after invalidateAll the flags
    // are 0x4, 0x4 & 0x6 is nonzero, and the child receives the current mState.
    if ((dirtyFlags & 0x6L) != 0) {
        this.nominal.setViewModel(state);
    }
    // The child runs its own pass on every call, whether or not the state was handed down.
    executeBindingsOn(nominal);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding the owner lets the included layout observe lifecycle-aware data with the same
    // owner as this one.
    nominal.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setViewModel(TransaksiViewModel viewModel) {
    mState = viewModel;
    synchronized(this) {
      // Bit 0x2: the state changed; executeBindings hands it on to the included input.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
}
