/*
 * Abstract binding base that passes 0, the root view and the binding component to h_2.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class SimpleBaseBinding extends h_2 {
    public SimpleBaseBinding(Object _bindingComponent, View _root) {
        super(0, _root, _bindingComponent);
    }
}
