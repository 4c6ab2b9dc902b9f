package support;

import androidx.core.app.ActivityCompat;

/**
 * Stand-in for androidx's ActivityCompat/ContextCompat under the name the shrinker left: the
 * static helpers (checkSelfPermission, requestPermissions, ...) are the real, inherited ones; the
 * fields are the compat classes' shared lock object, which the inlined getDrawable calls read.
 */
public final class AppConstants extends ActivityCompat {
    /** ContextCompat's lock, under the names its readers use. */
    public static final Object lock = new Object();
    public static final Object SHARED = lock;
    public static final Object INSTANCE = lock;

    private AppConstants() {
    }
}
