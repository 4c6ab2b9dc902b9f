package z3;

import android.os.Bundle;

/**
 * Stand-in for Crashlytics' analytics event receiver under its shrunk name (merged into
 * app.core2.DelegatingAdapter; no job reaches it). j is called with an event's parameters.
 */
public interface b_2 {
    void j(Bundle params);
}
