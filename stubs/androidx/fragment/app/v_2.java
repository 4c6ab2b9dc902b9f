package androidx.fragment.app;

import android.content.Context;

/**
 * Stand-in for FragmentHostCallback as the app reads it off a FragmentManager (the shrunk field p,
 * mHost): t is the host's context. of(manager) gives null while the manager has no host, as the
 * field does.
 */
public final class v_2 {
    public final Context t;

    private v_2(Context context) {
        this.t = context;
    }

    public static v_2 of(FragmentManager manager) {
        FragmentHostCallback<?> host = manager.getHost();
        return host == null ? null : new v_2(host.getContext());
    }
}
