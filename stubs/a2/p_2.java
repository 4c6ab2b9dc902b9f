package a2;

import com.android.volley.VolleyLog;

import java.util.Locale;

/**
 * Stand-in for Volley's VolleyLog under its shrunk name, as AppUtils' copies of Volley's header
 * parsing and network helpers call it: the field a = DEBUG, a(format, args) builds a message the way
 * VolleyLog tags it (the served one keeps that private), b = d, d = v; b and d hand on to VolleyLog.
 */
public final class p_2 {
    public static boolean a = VolleyLog.DEBUG;

    private p_2() {
    }

    public static String a(String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        return String.format(Locale.US, "[%d] %s", Thread.currentThread().getId(), message);
    }

    public static void b(String format, Object... args) {
        VolleyLog.d(format, args);
    }

    public static void d(String format, Object... args) {
        VolleyLog.v(format, args);
    }
}
