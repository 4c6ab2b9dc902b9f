package gb;

/**
 * Stand-in for the completion listener kotlinx-coroutines-play-services registers on a Task while
 * awaiting it (coroutine internals merged into AppUtils): resumes the waiting continuation with the
 * task's result, or with its failure.
 */
public final class b_2 implements r4.n_2.Listener {
    public final cb.h_2 continuation;

    public b_2(cb.h_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public void a(r4.n_2 task) {
        Exception exception = task.e();
        if (exception != null) {
            continuation.h(new ja.d_2(exception));
        } else if (task.d) {
            continuation.h(new ja.d_2(new java.util.concurrent.CancellationException("Task " + task + " was cancelled normally.")));
        } else {
            continuation.h(task.f());
        }
    }
}
