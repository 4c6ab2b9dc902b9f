package l0;

import androidx.core.view.WindowInsetsCompat;

/**
 * Stand-in for androidx.core's WindowInsetsCompat under its shrunk name (the AppBarLayout and
 * Material insets listeners merged into app.core2.DelegatingAdapter; no job reaches them): wraps the
 * served insets; b/c/d = the system window's bottom, left and right insets.
 */
public class d2_2 {
    public final WindowInsetsCompat insets;

    public d2_2(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public int b() {
        return insets.getSystemWindowInsetBottom();
    }

    public int c() {
        return insets.getSystemWindowInsetLeft();
    }

    public int d() {
        return insets.getSystemWindowInsetRight();
    }
}
