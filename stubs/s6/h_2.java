package s6;

/**
 * Stand-in for androidx.concurrent's ResolvableFuture under its shrunk name (merged into
 * app.core2.DelegatingAdapter's setTaskException, which no job calls); t is a static flag the
 * caller reads.
 */
public final class h_2 extends q.h_2 {
    public static int t;
}
