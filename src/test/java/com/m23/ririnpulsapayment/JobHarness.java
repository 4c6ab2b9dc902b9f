package com.m23.ririnpulsapayment;

import static org.junit.Assert.assertEquals;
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

import app.escpos.PrinterProfile;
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
import server.Store;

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
        repliesInStep();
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
            while (intent != null && (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(app).getNextStartedActivity();
            }
            started[0] = intent;
            return intent != null;
        });
        return launch(type, started[0]);
    }

    /** The newest dialog the app showed, once it shows. */
    protected Dialog dialog() {
        // The loading popup (its logo fading in a loop) stands until the reply: wait past it.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && (ShadowDialog.getLatestDialog().findViewById(com.m23.ririnpulsapayment.R.id.dialog_logo) == null
                || ShadowDialog.getLatestDialog().findViewById(com.m23.ririnpulsapayment.R.id.dialog_logo).getAnimation() == null));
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

    /**
     * Logs a number in through the app's own login (LoginActivity: number, SMS card, the OTP the
     * server stand-in expects = the number's last 5 digits), as LoginActivityTest does, and returns
     * the Intent the login then starts (MainActivity with "user", or RegisterActivity with "nomor"
     * for a number no agent has), taken off the started-activity queue and not launched.
     */
    protected Intent logIn(String number) {
        com.m23.ririnpulsapayment.activity.LoginActivity login = launch(com.m23.ririnpulsapayment.activity.LoginActivity.class,
                new Intent().putExtra("mainactivity", true));
        type(login.findViewById(com.m23.ririnpulsapayment.R.id.nomor_input_text), number);
        click(login.findViewById(com.m23.ririnpulsapayment.R.id.nomor_login_btn));
        waitFor("the OTP method choice", () -> login.findViewById(com.m23.ririnpulsapayment.R.id.card_sms) != null);
        click(login.findViewById(com.m23.ririnpulsapayment.R.id.card_sms));
        waitFor("the OTP form", () -> login.bottomFragment != null && login.findViewById(com.m23.ririnpulsapayment.R.id.otp_send) != null);
        int[] boxes = {com.m23.ririnpulsapayment.R.id.otp_input, com.m23.ririnpulsapayment.R.id.otp_input1,
                com.m23.ririnpulsapayment.R.id.otp_input2, com.m23.ririnpulsapayment.R.id.otp_input3, com.m23.ririnpulsapayment.R.id.otp_input4};
        String otp = number.substring(number.length() - 5);
        for (int i = 0; i < boxes.length; i++) {
            type(login.findViewById(boxes[i]), otp.substring(i, i + 1));
        }
        click(login.findViewById(com.m23.ririnpulsapayment.R.id.otp_send));
        Intent[] started = new Intent[1];
        waitFor("the login to finish", () -> (started[0] = shadowOf(app).getNextStartedActivity()) != null
                && !started[0].getComponent().getClassName().endsWith("LoginActivity"));
        return started[0];
    }

    /**
     * Signs the seeded agent R0001 in (logIn(NUMBER)): the session token, authkey and user are then
     * stored as the app's login stores them. Returns the user the login hands MainActivity.
     */
    protected com.m23.ririnpulsapayment.models.objects.UserModel signIn() {
        return logIn(NUMBER).getParcelableExtra("user");
    }

    /**
     * The host runs one Application a process; tests make a new one each. AndroidViewModel
     * factories keep the first one in a static (AndroidViewModelFactory.sInstance), so an
     * AndroidViewModel (HomeViewModel) would read an earlier test's preferences: drop it.
     */
    @Before
    public void freshViewModelFactory() {
        org.robolectric.util.ReflectionHelpers.setStaticField(
                androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class, "sInstance", null);
    }

    /** The view of row `position` of a list, laid out as on a phone screen so its rows exist. */
    protected static View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks entry `which` of the newest shown list dialog (an AlertDialog with setItems). */
    protected void pickItem(int which) {
        android.widget.ListView items = ((androidx.appcompat.app.AlertDialog) dialog()).getListView();
        items.performItemClick(null, which, which);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view under root that shows exactly this text, or null. */
    protected static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) root).getChildCount(); i++) {
            View found = findText(((android.view.ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until a view under root shows this text, then clicks it or its nearest clickable parent (a list row). */
    protected void clickText(View root, String text) {
        waitFor("\"" + text + "\"", () -> findText(root, text) != null);
        View view = findText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /**
     * Signs R0001 in, opens MainActivity as the login does, closes the home's promo popup (the
     * seed's settings.popup; it shows once its request is answered, so it would otherwise cover a
     * later dialog) and taps the home menu item of this name.
     */
    protected void openMenu(String name) {
        Activity main = launch(com.m23.ririnpulsapayment.activity.MainActivity.class, logIn(NUMBER));
        if (!server.store.settings.get("popup").getAsString().isEmpty()) {
            waitFor("the home popup", () -> ((com.m23.ririnpulsapayment.models.common.App) app).popupCount > 0);
            click(dialogView(com.m23.ririnpulsapayment.R.id.dialog_ok));
        }
        clickText(main.getWindow().getDecorView(), name);
    }

    /** In the payment sheet of a purchase: the balance card, "Bayar" on the summary, then the PIN. */
    protected void payWithBalance(String pin) {
        click(dialogView(com.m23.ririnpulsapayment.R.id.card_payment_method_saldo));
        click(dialogView(com.m23.ririnpulsapayment.R.id.dialog_ok));
        type(dialogView(com.m23.ririnpulsapayment.R.id.pin_input), pin);
        click(dialogView(com.m23.ririnpulsapayment.R.id.ok_btn));
    }

    /** The view of this id in the newest shown dialog, once it is there. */
    protected View dialogView(int id) {
        View[] found = new View[1];
        waitFor("a dialog with " + app.getResources().getResourceEntryName(id), () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && (found[0] = ShadowDialog.getLatestDialog().findViewById(id)) != null
                // The loading popup shares the alert's layout with an empty title: wait for the alert.
                && !(found[0] instanceof TextView && !(found[0] instanceof EditText) && ((TextView) found[0]).length() == 0));
        return found[0];
    }

    /**
     * Signs R0001 in, opens MainActivity as the login does and its Akun tab (the cards and menu
     * rows: Daftar Agen, Isi Saldo, Komplain, Edit Profil, Ganti PIN, Keluar Akun...); tap one with
     * clickText(main.getWindow().getDecorView(), name). Drops the notification-permission request.
     */
    protected com.m23.ririnpulsapayment.activity.MainActivity openAccount() {
        com.m23.ririnpulsapayment.activity.MainActivity main = launch(com.m23.ririnpulsapayment.activity.MainActivity.class, logIn(NUMBER));
        shadowOf(app).clearNextStartedActivities();
        main.bottomNav.setSelectedItemId(com.m23.ririnpulsapayment.R.id.bottom_nav_akun);
        waitFor("the Akun tab", () -> main.user != null && main.user.menuRecycler != null);
        return main;
    }

    /**
     * The app reads each reply on a Volley network thread (api.request.JsonRequest) and fills its
     * adapters there before it posts their refresh to the main thread; a layout pass in between
     * binds rows made for the old items to the new ones. Replies of the server stand-in come back
     * within a millisecond, while the looper is still laying out the screen that asked, so here
     * each network dispatch first parks the main looper in a message of its own and keeps it there
     * until the reply has been read. startServer sets this up on the queue it made anew.
     */
    private void repliesInStep() {
        com.android.volley.RequestQueue queue = org.robolectric.util.ReflectionHelpers.getField(
                ServiceLocator.getInstance(app).requestQueue, "queue");
        android.os.Handler main = new android.os.Handler(Looper.getMainLooper());
        java.util.Map<Object, java.util.concurrent.CountDownLatch> reading = new java.util.concurrent.ConcurrentHashMap<>();
        queue.addRequestEventListener((request, event) -> {
            if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_STARTED) {
                java.util.concurrent.CountDownLatch parked = new java.util.concurrent.CountDownLatch(1);
                java.util.concurrent.CountDownLatch read = new java.util.concurrent.CountDownLatch(1);
                reading.put(request, read);
                main.postAtFrontOfQueue(() -> {
                    parked.countDown();
                    await(read, TIMEOUT_MS);
                });
                await(parked, 5000);
            } else if (event == com.android.volley.RequestQueue.RequestEvent.REQUEST_NETWORK_DISPATCH_FINISHED) {
                reading.remove(request).countDown();
            }
        });
    }

    private static void await(java.util.concurrent.CountDownLatch latch, long millis) {
        try {
            latch.await(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * The host's part of a fingerprint prompt (androidx BiometricPrompt, shown by activity or one
     * of its fragments): an enrolled finger is accepted, and the result carries the CryptoObject
     * the app handed the prompt, as a device gives it back. Robolectric's ShadowBiometricPrompt
     * keeps the session but its own success answers without the CryptoObject, so the session's
     * callback is told here. The device must report a fingerprint first:
     * ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true).
     */
    protected void fingerprintAccepted(androidx.fragment.app.FragmentActivity activity) {
        Class<?> shadow = org.robolectric.shadows.ShadowBiometricPrompt.class;
        Object[] session = new Object[1];
        waitFor("the fingerprint prompt", () -> (session[0] = org.robolectric.util.ReflectionHelpers.getStaticField(shadow, "currentAuthenticateSession")) != null);
        org.robolectric.util.ReflectionHelpers.setStaticField(shadow, "currentAuthenticateSession", null);
        androidx.biometric.BiometricPrompt.CryptoObject crypto = org.robolectric.util.ReflectionHelpers.callInstanceMethod(
                new androidx.lifecycle.ViewModelProvider(activity).get(androidx.biometric.BiometricViewModel.class), "getCryptoObject");
        android.hardware.biometrics.BiometricPrompt.AuthenticationCallback callback = org.robolectric.util.ReflectionHelpers.getField(session[0], "callback");
        callback.onAuthenticationSucceeded(org.robolectric.util.ReflectionHelpers.callConstructor(
                android.hardware.biometrics.BiometricPrompt.AuthenticationResult.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(android.hardware.biometrics.BiometricPrompt.CryptoObject.class,
                        new android.hardware.biometrics.BiometricPrompt.CryptoObject(crypto.getCipher())),
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class,
                        android.hardware.biometrics.BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a list row under root shows this text, then clicks the view of this id in that row (e.g. its "Beli" button). */
    protected void clickInRow(View root, String text, int id) {
        waitFor("\"" + text + "\"", () -> findText(root, text) != null);
        View row = findText(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        click(row.findViewById(id));
    }

    /** Waits until the newest shown dialog shows this text (a notice's title, say) and returns that dialog. */
    protected Dialog dialogWith(String text) {
        waitFor("a dialog with \"" + text + "\"", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** The app keeps one Room database per process (the cashier's cart); each test's application opens its own. */
    @Before
    public void freshDatabase() {
        com.m23.ririnpulsapayment.controllers.DatabaseController.instance = null;
    }

    /** Signs in, opens MainActivity's Riwayat tab and its page `tab`, and returns the page once its rows are loaded. */
    protected <T extends app.history.HistoryFragment> T openRiwayat(int tab, Class<T> type) {
        com.m23.ririnpulsapayment.activity.MainActivity main = launch(com.m23.ririnpulsapayment.activity.MainActivity.class, logIn(NUMBER));
        shadowOf(app).clearNextStartedActivities();
        main.bottomNav.setSelectedItemId(com.m23.ririnpulsapayment.R.id.bottom_nav_history);
        shadowOf(Looper.getMainLooper()).idle();
        main.historyFragment.viewPager.setCurrentItem(tab);
        Object[] found = new Object[1];
        waitFor("the page", () -> {
            for (androidx.fragment.app.Fragment f : main.historyFragment.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f)) {
                    found[0] = f;
                }
            }
            return found[0] != null && type.cast(found[0]).historyAdapter != null && !type.cast(found[0]).historyAdapter.loading;
        });
        return type.cast(found[0]);
    }

    /** A paired Bluetooth printer (imaging class, as the app's printer list keeps), its permissions granted and its paper cleared. */
    protected void pairedPrinter() {
        android.bluetooth.BluetoothAdapter adapter = android.bluetooth.BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        android.bluetooth.BluetoothDevice printer = org.robolectric.shadows.ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(printer).setName("RPP02");
        shadowOf(printer).setBluetoothClass(org.robolectric.util.ReflectionHelpers.callConstructor(android.bluetooth.BluetoothClass.class,
                org.robolectric.util.ReflectionHelpers.ClassParameter.from(int.class, android.bluetooth.BluetoothClass.Device.Major.IMAGING | 0x80)));
        shadowOf(adapter).setBondedDevices(java.util.Collections.singleton(printer));
        shadowOf(app).grantPermissions(android.Manifest.permission.BLUETOOTH_CONNECT, android.Manifest.permission.BLUETOOTH_SCAN);
        PrinterProfile.PAPER.clear();
    }

    protected Store.Agent agent() {
        return server.store.agents.get("R0001");
    }

    /** The newest purchase is a success of this product to this number, paid from the balance at this price. */
    protected void assertBought(String kodeproduk, String tujuan, long price) {
        Store.Trx trx = server.store.transactions.get(0);
        assertEquals(kodeproduk, trx.kodeproduk);
        assertEquals(tujuan, trx.tujuan);
        assertEquals(1, trx.status);
        assertEquals(500000 - price, agent().saldo);
    }
}
