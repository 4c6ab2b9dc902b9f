package a0;

import androidx.fragment.app.FragmentManager;

/**
 * Stand-in for a shrinker-outlined helper that begins a fragment transaction (what
 * FragmentManager.beginTransaction does): f hands on to the BackStackRecord stand-in
 * androidx.fragment.app.a_2, which wraps the served transaction.
 */
public final class y_2 {
    private y_2() {
    }

    public static androidx.fragment.app.a_2 f(FragmentManager manager, FragmentManager unused) {
        return new androidx.fragment.app.a_2(manager);
    }
}
