package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.TopicsSubscriber;

/**
 * Stand-in for Firebase Messaging's topic step (FirebaseMessaging.subscribeToTopic /
 * unsubscribeFromTopic, inlined into the app's login and logout): kind 1 subscribes the device to
 * the app's broadcast topic after a login, kind 0 unsubscribes it after a logout.
 */
public final class TaskCallback implements SuccessContinuation<TopicsSubscriber, Void> {
    /** The topic the server sends its broadcast notices to. */
    public static final String TOPIC = "all";

    public final int kind;

    public TaskCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(TopicsSubscriber subscriber) {
        return kind == 1 ? subscriber.subscribeToTopic(TOPIC) : subscriber.unsubscribeFromTopic(TOPIC);
    }
}
