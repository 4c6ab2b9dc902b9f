package camera;

import android.os.Handler;

/**
 * Stand-in for the barcode scanner library's decoder thread state (its fields are private in the
 * served zxing-android-embedded), which messaging.CallbackHandler's preview-failure callback reads:
 * the lock guarding running, whether decoding runs, and the handler told of a failed preview.
 */
public final class CameraSession {
    public final Object lock = new Object();
    public boolean running;
    public final Handler handler;

    public CameraSession(Handler handler) {
        this.handler = handler;
    }
}
