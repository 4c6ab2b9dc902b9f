package androidx.appcompat.widget;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import app.dialog.PosMethodSelection;

/**
 * State of the cashier's bank-account picker sheet, which DialogTask kind 16 builds: a the context,
 * b the sheet, c its title, d the chosen payment method the picked account is for, e the list, f
 * its adapter, g the shared request state. The
 * shrinker also merged a component container into it (ExecutorProvider's Firebase branch, which no
 * job reaches): e(type) looks a registered component up in components.
 */
public final class AccountPickerState {
    public Object a;
    public Object b;
    public Object c;
    public final PosMethodSelection d;
    public Object e;
    public Object f;
    public Object g;
    public final Map<Object, Object> components = new HashMap<>();

    public AccountPickerState(Context context, PosMethodSelection selection) {
        this.a = context;
        this.d = selection;
    }

    public Object e(Object qualifiedType) {
        return components.get(qualifiedType);
    }
}
