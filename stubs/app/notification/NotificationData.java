package app.notification;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Stand-in for Firebase messaging's RemoteMessage (push service not served) as
 * app.transaksi.BackgroundTask kind 3 reads it: the key/value data of one pushed message (imgurl,
 * title, body).
 */
public class NotificationData {
    private final ArrayMap<String, String> data = new ArrayMap<>();

    public NotificationData(Map<String, String> data) {
        if (data != null) {
            this.data.putAll(data);
        }
    }

    public ArrayMap<String, String> getData() {
        return data;
    }
}
