package x6;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Stand-in for Crashlytics' Utils under its shrunk name (merged into app.core2.DelegatingAdapter):
 * a = awaitEvenIfOnMainThread, waiting up to four seconds for the task.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static Object a(r4.n_2 task) throws InterruptedException, TimeoutException {
        CountDownLatch latch = new CountDownLatch(1);
        task.j(Runnable::run, completed -> latch.countDown());
        if (!latch.await(4, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        if (task.e() != null) {
            throw new IllegalStateException(task.e());
        }
        return task.f();
    }
}
