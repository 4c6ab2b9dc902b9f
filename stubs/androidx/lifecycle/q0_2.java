package androidx.lifecycle;

import java.util.HashMap;

/**
 * Stand-in for ViewModel as the lifecycle internals merged into
 * app.payment2.AppUtils.attachSavedStateRegistry (no caller) read it: a is its tag map (mBagOfTags).
 */
public abstract class q0_2 {
    public HashMap a;
}
