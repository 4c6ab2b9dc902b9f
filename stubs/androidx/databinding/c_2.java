package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for DataBindingUtil under its shrunk name; hands on to DataBindingUtil. a = the mapper,
 * a(root, layoutId) = bind, c(inflater, layoutId, parent) = inflate without attaching,
 * d(activity, layoutId) = setContentView.
 */
public final class c_2 {
    public static final DataBinderMapperImpl a = DataBindingUtil.sMapper;

    private c_2() {
    }

    public static ViewDataBinding a(View root, int layoutId) {
        return DataBindingUtil.bind(root, layoutId);
    }

    public static ViewDataBinding c(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, false);
    }

    public static ViewDataBinding d(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}
