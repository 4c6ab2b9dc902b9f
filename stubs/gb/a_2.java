package gb;

import java.util.concurrent.Executor;

/**
 * Stand-in for kotlinx-coroutines-play-services' DirectExecutor under its shrunk name (coroutine
 * internals merged into AppUtils): runs each block at once on the calling thread; l is its instance.
 */
public final class a_2 implements Executor {
    public static final a_2 l = new a_2();

    private a_2() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
