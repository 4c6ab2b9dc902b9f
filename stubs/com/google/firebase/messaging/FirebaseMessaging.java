package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * Stand-in for Firebase Cloud Messaging (a push service, not served): it hands the app a
 * registration token without a network (one random token per process) and keeps the topic
 * subscriptions locally. No message is ever pushed.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    /** The topics subscriber, as a task (the app chains its subscribe/unsubscribe calls on it). */
    public final TopicsTask h = new TopicsTask(new TopicsSubscriber());

    private final String token = UUID.randomUUID().toString().replace("-", "");

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** The registration token. */
    public Task<String> getToken() {
        return Tasks.forResult(token);
    }

    /** getToken(), under the shrunk name Splash uses. */
    public Task<String> e() {
        return getToken();
    }
}
