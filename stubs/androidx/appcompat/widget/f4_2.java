package androidx.appcompat.widget;

/**
 * Stand-in for Toolbar.OnMenuItemClickListener under its shrunk name: the app's listeners that
 * implement it are set on toolbars as the real interface.
 */
public interface f4_2 extends Toolbar.OnMenuItemClickListener {
}
