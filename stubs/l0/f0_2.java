package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for one of androidx.core ViewCompat's version helpers under its shrunk name (merged into
 * app.core2.DelegatingAdapter's insets branch): d = getLayoutDirection, k = setPaddingRelative.
 */
public final class f0_2 {
    private f0_2() {
    }

    public static int d(View view) {
        return ViewCompat.getLayoutDirection(view);
    }

    public static void k(View view, int start, int top, int end, int bottom) {
        ViewCompat.setPaddingRelative(view, start, top, end, bottom);
    }
}
