package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

/**
 * Stand-in for ViewDataBinding under the shrunk name the app's generated bindings extend. Each
 * shrunk member hands on to its ViewDataBinding counterpart; a binding may override either name of
 * a pair (q executeBindings, t hasPendingBindings, u invalidateAll, x onFieldChange). l is the root
 * view and the field q the binding that includes this one (its rebinds go to that binding).
 */
public abstract class h_2 extends ViewDataBinding {
    public final View l;
    public ViewDataBinding q;

    public h_2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
        this.l = root;
    }

    public h_2(Object bindingComponent, View root, int localFieldCount) {
        this(localFieldCount, root, bindingComponent);
    }

    /** mapBindings(null, root, numBindings, includes, viewsWithIds) */
    public static Object[] w(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(null, root, numBindings, includes, viewsWithIds);
    }

    /** executeBindings */
    public void q() {
        executeBindings();
    }

    @Override
    protected void executeBindings() {
        q();
    }

    /** hasPendingBindings */
    public boolean t() {
        return hasPendingBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return t();
    }

    /** invalidateAll */
    public void u() {
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        u();
    }

    /** onFieldChange(localFieldId, object, fieldId) */
    public boolean x(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return x(localFieldId, fieldId, object);
    }

    /** The shrunk bindings declare no variable ids; their setters are called directly. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    /** executeBindingsInternal: runs the bindings when something is pending. */
    public void r() {
        executeBindingsInternal();
    }

    /** executePendingBindings, done by the including binding when there is one. */
    public void s() {
        if (q != null) {
            q.executePendingBindings();
        } else {
            executePendingBindings();
        }
    }

    /** requestRebind */
    public void z() {
        requestRebind();
    }

    @Override
    public void requestRebind() {
        if (q != null) {
            q.requestRebind();
        } else {
            super.requestRebind();
        }
    }

    /** setLifecycleOwner */
    public void A(LifecycleOwner lifecycleOwner) {
        setLifecycleOwner(lifecycleOwner);
    }

    /** updateLiveDataRegistration(localFieldId, observable) */
    public boolean B(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /** notifyChange */
    public void m() {
        notifyChange();
    }

    /** notifyPropertyChanged */
    public void n(int fieldId) {
        notifyPropertyChanged(fieldId);
    }
}
