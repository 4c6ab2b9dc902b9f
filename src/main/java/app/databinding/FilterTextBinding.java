/*
 * Abstract base that holds a text field, which subclasses store and bind through setText.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.h_2;

public abstract class FilterTextBinding extends h_2 {
    public String text;

    public abstract void setText(String text);

    public FilterTextBinding(Object obj, View view) {
        super(0, view, obj);
    }

}
