package core;

import java.util.concurrent.Executor;

/**
 * Stand-in for kotlinx.coroutines' dispatcher over an Executor (Executor.asCoroutineDispatcher(),
 * not served), which Firebase's component registry hands out per executor qualifier: work given to
 * it runs on that executor.
 */
public final class ExecutorDispatcher implements Executor {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable block) {
        executor.execute(block);
    }
}
