package ja;

/**
 * Stand-in for kotlin.Result.Failure under its shrunk name (Kotlin internals merged into AppUtils):
 * a failed result holding its exception in l.
 */
public final class d_2 implements java.io.Serializable {
    public final Throwable l;

    public d_2(Throwable exception) {
        this.l = exception;
    }

    @Override
    public String toString() {
        return "Failure(" + l + ")";
    }
}
