package compat;

import android.app.NotificationChannel;

/**
 * Channel settings that exist from API 29 on: the channel's notifications may show as bubbles.
 */
public final class ChannelApi29 {
    private ChannelApi29() {
    }

    public static void configure(NotificationChannel channel) {
        channel.setAllowBubbles(true);
    }
}
