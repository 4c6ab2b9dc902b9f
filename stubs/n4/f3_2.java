package n4;

import android.util.Log;

/**
 * Stand-in for Firebase measurement's logger of one level under its shrunk name (merged into
 * app.core2.DelegatingAdapter): a, b, c and d log a message with none to three arguments.
 */
public class f3_2 {
    public final int priority;

    public f3_2(int priority) {
        this.priority = priority;
    }

    public void a(String message) {
        Log.println(priority, "FA", message);
    }

    public void b(Object arg, String message) {
        Log.println(priority, "FA", message + ": " + arg);
    }

    public void c(Object first, Object second, String message) {
        Log.println(priority, "FA", message + ": " + first + ", " + second);
    }

    public void d(String message, Object first, Object second, Object third) {
        Log.println(priority, "FA", message + ": " + first + ", " + second + ", " + third);
    }
}
