package o6;

import android.os.Bundle;
import android.util.Log;

/**
 * Stand-in for the Firebase analytics connector under its shrunk name (Crashlytics' analytics
 * branch merged into app.core2.DelegatingAdapter): a(origin, name, params) logs an event. Analytics
 * is a service not rebuilt here, so the event goes to the log.
 */
public class b_2 implements a_2 {
    public void a(String origin, String name, Bundle params) {
        Log.d("FA", "logEvent " + origin + " " + name + " " + params);
    }
}
