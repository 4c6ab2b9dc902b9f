package com.m23.ririnpulsapayment.network;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.notification.NotificationData;
import app.transaksi.BackgroundTask;

/**
 * The app's push message service. A received message (imgurl, title and body in its data) is shown
 * as a popup over the activity in front, on the main thread (BackgroundTask kind 3).
 */
public class FirebaseCloudMessagingService extends Service {

    public void onMessageReceived(NotificationData message) {
        new Handler(Looper.getMainLooper()).post(new BackgroundTask(this, 3, message));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
