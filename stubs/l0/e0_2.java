package l0;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Stand-in for one of androidx.core ViewCompat's version helpers under its shrunk name (merged into
 * app.core2.DelegatingAdapter's AppBarLayout branch): b = getFitsSystemWindows.
 */
public final class e0_2 {
    private e0_2() {
    }

    public static boolean b(View view) {
        return ViewCompat.getFitsSystemWindows(view);
    }
}
