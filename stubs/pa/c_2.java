package pa;

/**
 * Stand-in for kotlin.internal.PlatformImplementations under its shrunk name (Kotlin internals
 * merged into AppUtils); a is the instance for this platform, a(exception, suppressed) is
 * addSuppressed, which Java has had since 7.
 */
public class c_2 {
    public static final c_2 a = new c_2();

    public void a(Throwable exception, Throwable suppressed) {
        exception.addSuppressed(suppressed);
    }
}
