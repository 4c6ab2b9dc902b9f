package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/**
 * The app's back-press callbacks (the shrinker placed them under this name). Kind 1: the
 * KasirManageMethodActivity owner closes its screen.
 */
public final class f0_2 extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public f0_2(int kind, Object owner, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        ((Activity) owner).finish();
    }
}
