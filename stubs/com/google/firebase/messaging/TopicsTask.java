package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the task of Firebase Messaging's topics subscriber (Firebase is not served): k runs
 * a subscribe or unsubscribe step on the subscriber once it is available.
 */
public final class TopicsTask {
    public final Task<TopicsSubscriber> task;

    public TopicsTask(TopicsSubscriber subscriber) {
        this.task = Tasks.forResult(subscriber);
    }

    /** onSuccessTask: continuation gets the subscriber and returns its own task. */
    public Task<Void> k(SuccessContinuation<TopicsSubscriber, Void> continuation) {
        return task.onSuccessTask(continuation);
    }
}
