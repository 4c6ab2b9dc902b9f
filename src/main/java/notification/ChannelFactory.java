/*
 * Builds notification channels in two steps: a create method fixes each channel's id, name and
 * importance, then its configure method and the shared lights and vibration helpers set further
 * options on that same object. Callers must apply all of these before passing the channel to
 * NotificationManager, because Android ignores later app changes to a registered channel's
 * importance, lights and vibration.
 */
package notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

/**
 * The app's notification channels (API 26 and up): the default channel, the purchase channel and
 * the member channel, each with its description, lights and vibration.
 */
public final class ChannelFactory {
    /**
     * Notifications posted with one of these ids go to the matching channel, so changing an id
     * creates a separate new channel.
     */
    public static final String DEFAULT_CHANNEL_ID = "default";
    public static final String BUY_CHANNEL_ID = "buy";
    public static final String MEMBER_CHANNEL_ID = "member";

    private ChannelFactory() {
    }

    public static NotificationChannel createDefaultChannel() {
        // IMPORTANCE_HIGH makes sound and may show heads-up; the member channel's default
        // importance makes sound without popping up.
        return new NotificationChannel(DEFAULT_CHANNEL_ID, "Umum", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureDefaultChannel(NotificationChannel channel) {
        channel.setDescription("Pemberitahuan umum");
    }

    public static NotificationChannel createBuyChannel() {
        return new NotificationChannel(BUY_CHANNEL_ID, "Pembelian", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void configureBuyChannel(NotificationChannel channel) {
        channel.setDescription("Status transaksi pembelian");
    }

    public static NotificationChannel createMemberChannel() {
        return new NotificationChannel(MEMBER_CHANNEL_ID, "Member", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void configureMemberChannel(NotificationChannel channel) {
        channel.setDescription("Informasi akun dan downline");
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
        channel.setLightColor(Color.GREEN);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
