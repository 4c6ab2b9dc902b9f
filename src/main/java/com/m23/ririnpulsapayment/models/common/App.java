/*
 * Application subclass that keeps process-wide state (the current user, the current activity and
 * two counters) and registers the app's notification channels at startup. On API 26 and later it
 * creates the default, buy and member channels. It applies each channel's settings, adds the API
 * 29 settings where available, and turns on lights and vibration before handing all three to the
 * NotificationManager. Below API 26 no channel work is done, since channels do not exist there.
 */
package com.m23.ririnpulsapayment.models.common;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.m23.ririnpulsapayment.models.objects.UserModel;

import compat.ChannelApi29;

import notification.ChannelFactory;

public class App extends Application {

    public UserModel currentUser;
    public Activity currentActivity;
    public int activityCount = 0;
    /** Image popups shown in this process (DialogTask 27 shows the popup once). */
    public int popupCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();

        new Handler(Looper.getMainLooper());

        // buat notification channel on apiv26++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Each channel is fully configured before registration, because most settings applied
            // after createNotificationChannel have no effect on a channel that already exists.
            NotificationChannel channel = ChannelFactory.createDefaultChannel();
            ChannelFactory.configureDefaultChannel(channel);

            // apiv29++
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ChannelApi29.configure(channel);
            }

            ChannelFactory.enableLights(channel);
            ChannelFactory.enableVibration(channel);

            NotificationChannel channelBuy = ChannelFactory.createBuyChannel();
            ChannelFactory.configureBuyChannel(channelBuy);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ChannelApi29.configure(channelBuy);
            }

            ChannelFactory.enableLights(channelBuy);
            ChannelFactory.enableVibration(channelBuy);

            NotificationChannel channelMember = ChannelFactory.createMemberChannel();
            ChannelFactory.configureMemberChannel(channelMember);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                ChannelApi29.configure(channelMember);
            }

            ChannelFactory.enableLights(channelMember);
            ChannelFactory.enableVibration(channelMember);


            // Register the channels with the AndroidOS
            NotificationManager notificationManager = this.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
            notificationManager.createNotificationChannel(channelBuy);
            notificationManager.createNotificationChannel(channelMember);
        }
    }
}
