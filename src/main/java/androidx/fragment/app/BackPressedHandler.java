package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The app's back-press callbacks. Kind 1: the
 * KasirManageMethodActivity owner closes its screen.
 */
public final class BackPressedHandler extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressedHandler(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        ((Activity) owner).finish();
    }
}
