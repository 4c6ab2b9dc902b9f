package com.m23.ririnpulsapayment.network;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.messaging.FirebaseMessagingService;

import app.notification.NotificationData;
import app.transaksi.BackgroundTask;

/**
 * The app's push message service. A received message (imgurl, title and body in its data) is shown
 * as a popup over the activity in front, on the main thread (BackgroundTask kind 3). Messages are
 * delivered to it as Firebase's messaging service (action com.google.firebase.MESSAGING_EVENT).
 */
public class FirebaseCloudMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(NotificationData message) {
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 3, message));
    }
}
