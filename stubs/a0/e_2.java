package a0;

/**
 * Stand-in for the lock object of androidx.core's ContextCompat under its shrunk holder's name (the
 * served ContextCompat keeps it private); the callers read it and go on to ContextCompat.
 */
public final class e_2 {
    public static final Object a = new Object();

    private e_2() {
    }
}
