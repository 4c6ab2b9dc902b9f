package fragments;

import androidx.fragment.app.FragmentManager;

/**
 * Starts fragment transactions for the screens that swap fragments into a container.
 */
public final class FragmentHelper {
    private FragmentHelper() {
    }

    /**
     * A new transaction on fragmentManager (the second argument is the same manager, as the callers
     * pass it).
     */
    public static androidx.fragment.app.a_2 beginTransaction(FragmentManager fragmentManager, FragmentManager owner) {
        return new androidx.fragment.app.a_2(fragmentManager);
    }
}
