package j;

import android.content.Context;

/**
 * Stand-in for androidx.appcompat.view.ContextThemeWrapper under its shrunk name (Material's
 * theme-overlay wrapping, merged into AppUtils.wrapThemeContext): hands on to the served wrapper
 * and keeps the theme it wraps with in a.
 */
public class e_2 extends androidx.appcompat.view.ContextThemeWrapper {
    public final int a;

    public e_2(Context base, int themeResId) {
        super(base, themeResId);
        this.a = themeResId;
    }
}
