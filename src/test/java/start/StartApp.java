package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.URI;
import java.time.Duration;

import keystore.AndroidKeyStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

import com.m23.ririnpulsapayment.utils.Tools;

import server.Main;
import server.Server;

/**
 * Starts the app with Robolectric as its host and does the host's part only: the server stand-in
 * in this process (when the base URL is on this machine), the device's key store, then the
 * manifest's launcher activity under the manifest's Application. It runs the main looper (in step
 * with real time) while the app's requests come back, follows the activities the app itself
 * starts, and for each one reached logs its name and writes target/start/NN-Name.png of its window.
 * Not a test: run it with `mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
public class StartApp {
    /** Main looper step, real and device time alike. */
    private static final long STEP_MS = 20;
    /** An activity has settled when its looper had nothing to run for this long... */
    private static final long QUIET_MS = 2000;
    /** ...or when this much time has passed. */
    private static final long LIMIT_MS = 15000;
    private static final int MAX_ACTIVITIES = 20;

    @Test
    public void start() throws Exception {
        AndroidKeyStoreProvider.install();
        String base = new Tools().getbase();
        String host = URI.create(base).getHost();
        Server standIn = null;
        if ("127.0.0.1".equals(host) || "localhost".equals(host)) {
            try {
                standIn = Main.start(Main.seedPath());
            } catch (BindException e) {
                System.out.println("[start] port taken: using the server already there");
            }
        }
        System.out.println("[start] base URL " + base + (standIn != null ? " (server stand-in in this process)" : ""));
        try {
            Application application = RuntimeEnvironment.getApplication();
            File dir = new File("target", "start");
            dir.mkdirs();
            Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            ActivityController<? extends Activity> previous = null;
            for (int n = 1; intent != null && n <= MAX_ACTIVITIES; n++) {
                ComponentName component = intent.resolveActivity(application.getPackageManager());
                Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
                if (previous != null) {
                    previous.pause();
                }
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                if (previous != null) {
                    previous.stop();
                    if (previous.get().isFinishing()) {
                        previous.destroy();
                    }
                }
                System.out.println("[start] " + n + " " + type.getName());
                settle(application);
                File png = new File(dir, String.format("%02d-%s.png", n, type.getSimpleName()));
                draw(controller.get(), png);
                System.out.println("[start] " + n + " " + type.getSimpleName() + " -> " + png);
                intent = nextStarted(application);
                previous = controller;
            }
            System.out.println("[start] settled; no further activity");
        } finally {
            if (standIn != null) {
                standIn.stop();
            }
        }
    }

    /** The next activity the app started in its own package; others (the system's) are not followed. */
    private static Intent nextStarted(Application application) {
        for (Intent intent; (intent = shadowOf(application).getNextStartedActivity()) != null; ) {
            ComponentName component = intent.resolveActivity(application.getPackageManager());
            if (component != null && component.getPackageName().equals(application.getPackageName())) {
                return intent;
            }
            System.out.println("[start] not followed (outside the app): " + intent);
        }
        return null;
    }

    /** Runs the main looper until the app starts another activity, goes quiet, or LIMIT_MS pass. */
    private static void settle(Application application) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        ShadowApplication shadow = shadowOf(application);
        long start = System.currentTimeMillis();
        long lastWork = start;
        while (System.currentTimeMillis() - start < LIMIT_MS) {
            long next = looper.getNextScheduledTaskTime().toMillis();
            if (next != 0 && next <= SystemClock.uptimeMillis() + STEP_MS) {
                lastWork = System.currentTimeMillis();
            }
            looper.idleFor(Duration.ofMillis(STEP_MS));
            if (shadow.peekNextStartedActivity() != null || System.currentTimeMillis() - lastWork > QUIET_MS) {
                return;
            }
            Thread.sleep(STEP_MS);
        }
    }

    /** Draws the activity's window (its decor view) into a PNG. */
    private static void draw(Activity activity, File png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
