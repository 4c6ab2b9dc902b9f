package q;

/**
 * Stand-in for AbstractResolvableFuture.Failure (androidx.concurrent) under its shrunk name: the
 * value of a future that failed with a.
 */
public final class c_2 {
    public final Throwable a;

    public c_2(Throwable exception) {
        this.a = exception;
    }
}
