package appbar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

import l0.d2_2;

/**
 * Stand-in for the inset state of material's AppBarLayout as the shrinker merged its
 * onWindowInsetChanged into app.core2.DelegatingAdapter.q (library internals no job reaches; the
 * served AppBarLayout keeps them private): r = lastInsets, F = statusBarForeground, getTopInset()
 * = the top system-window inset of r.
 */
public class InsetsAppBarLayout extends AppBarLayout {
    public d2_2 r;
    public Drawable F;

    public InsetsAppBarLayout(Context context) {
        super(context);
    }

    public InsetsAppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getTopInset() {
        return r != null ? r.insets.getSystemWindowInsetTop() : 0;
    }
}
