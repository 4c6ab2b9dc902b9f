package bb;

import java.util.concurrent.TimeUnit;

/**
 * Stand-in for kotlin.time.DurationUnit under its shrunk name (Kotlin internals merged into
 * AppUtils): each unit wraps the TimeUnit l it converts with.
 */
public enum c_2 {
    NANOSECONDS(TimeUnit.NANOSECONDS),
    MICROSECONDS(TimeUnit.MICROSECONDS),
    MILLISECONDS(TimeUnit.MILLISECONDS),
    SECONDS(TimeUnit.SECONDS),
    MINUTES(TimeUnit.MINUTES),
    HOURS(TimeUnit.HOURS),
    DAYS(TimeUnit.DAYS);

    public final TimeUnit l;

    c_2(TimeUnit unit) {
        this.l = unit;
    }
}
