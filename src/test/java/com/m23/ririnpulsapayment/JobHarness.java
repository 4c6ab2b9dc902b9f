package com.m23.ririnpulsapayment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import keystore.AndroidKeyStoreProvider;
import locator.ServiceLocator;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.Main;
import server.Server;

/**
 * What the job tests share: the server stand-in on a free port of this machine (the base URL the
 * app reads from ririn.port), the device's key store, and the host's part of running activities:
 * the main looper is run in step with real time while the app's requests come back.
 */
public abstract class JobHarness {
    /** The seeded agent (stubs/server/seed.json) and its login OTP (the number's last 5 digits). */
    public static final String NUMBER = "081234567890";
    public static final String OTP = "67890";
    public static final String PIN = "1234";

    private static final long STEP_MS = 10;
    private static final long TIMEOUT_MS = 15000;

    protected Server server;
    protected Application app;

    @Before
    public void startServer() throws Exception {
        AndroidKeyStoreProvider.install();
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty("ririn.port", String.valueOf(socket.getLocalPort()));
        }
        server = Main.start(Main.seedPath());
        // The app keeps one request queue per process; each test's application gets its own.
        ServiceLocator.instance = null;
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("ririn.port");
    }

    /** Runs the main looper, with real time passing, until the condition holds; fails after the timeout. */
    protected void waitFor(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long start = System.currentTimeMillis();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() - start < TIMEOUT_MS);
            looper.idleFor(Duration.ofMillis(STEP_MS));
            try {
                Thread.sleep(STEP_MS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        looper.idle();
    }

    /** Runs the main looper for the given real time (for requests whose end shows nothing to wait on). */
    protected void runFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        waitFor("time", () -> System.currentTimeMillis() >= end);
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(app, type));
    }

    /** Waits until the app starts an activity of this type and brings it up as the host would. */
    protected <T extends Activity> T next(Class<T> type) {
        Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to start", () -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        return launch(type, started[0]);
    }

    /** The newest dialog the app showed, once it shows. */
    protected Dialog dialog() {
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected static void type(View field, String text) {
        EditText edit = field instanceof TextInputLayout ? ((TextInputLayout) field).getEditText() : (EditText) field;
        edit.setText(text);
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    protected void click(View view) {
        assertTrue(view + " clickable", view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
