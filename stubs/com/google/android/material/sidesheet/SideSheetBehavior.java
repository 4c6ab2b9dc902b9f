package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;

/**
 * Stand-in for material's SideSheetBehavior (newer than the served material 1.2.1), whose settle
 * step the shrinker merged into app.ui.DelayedAction; no job of the app uses a side sheet. p is the
 * sheet view, z(view, state, animate) moves it to the state: 3 expanded (in view), 5 hidden
 * (moved out by its width).
 */
public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public static final int STATE_EXPANDED = 3;
    public static final int STATE_HIDDEN = 5;

    public WeakReference<V> p;
    public int state = STATE_HIDDEN;

    public final void z(View view, int targetState, boolean animate) {
        float offset = targetState == STATE_HIDDEN ? view.getWidth() : 0f;
        if (animate) {
            view.animate().translationX(offset);
        } else {
            view.setTranslationX(offset);
        }
        state = targetState;
    }
}
