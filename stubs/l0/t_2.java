package l0;

import android.view.View;

/**
 * Stand-in for androidx.core's OnApplyWindowInsetsListener under its shrunk name (AppBarLayout's
 * insets listener merged into app.core2.DelegatingAdapter). q = onApplyWindowInsets.
 */
public interface t_2 {
    d2_2 q(View view, d2_2 insets);
}
