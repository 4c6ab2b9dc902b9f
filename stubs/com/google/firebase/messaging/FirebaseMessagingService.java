package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

import app.notification.NotificationData;

/**
 * Stand-in for Firebase Messaging's service type (a push service, not served). On a device Google
 * Play services delivers a pushed message to the service that the manifest declares for the
 * action com.google.firebase.MESSAGING_EVENT; here the host's part is an intent to that service
 * whose string extras are the message's data (imgurl, title, body). Each delivered intent becomes
 * the message the service reads and is handed to onMessageReceived.
 */
public abstract class FirebaseMessagingService extends Service {

    public abstract void onMessageReceived(NotificationData message);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Map<String, String> data = new HashMap<>();
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                data.put(key, extras.getString(key));
            }
        }
        onMessageReceived(new NotificationData(data));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
