package k;

import android.view.MenuItem;

/**
 * Stand-in for appcompat's MenuBuilder.Callback under its shrunk name (merged into
 * app.core2.DelegatingAdapter): l = onMenuItemSelected, s = onMenuModeChange.
 */
public interface m_2 {
    boolean l(o_2 menu, MenuItem item);

    void s(o_2 menu);
}
