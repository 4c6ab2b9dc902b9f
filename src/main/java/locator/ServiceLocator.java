package locator;

import android.content.Context;

import dialog.AlertDialogBuilder;

/**
 * The app's one shared request queue, made on first use from the application context. Screens ask
 * for it under several names; every field below holds the same AlertDialogBuilder in its queue
 * role, so a request added through any of them goes through one Volley queue.
 */
public final class ServiceLocator {
    public static ServiceLocator instance;

    public final AlertDialogBuilder requestQueue;
    public final AlertDialogBuilder session;
    public final AlertDialogBuilder dialogBuilder;
    public final AlertDialogBuilder alertDialogBuilder;
    public final AlertDialogBuilder dialog;
    public final AlertDialogBuilder alertBuilder;
    public final AlertDialogBuilder builder;
    public final AlertDialogBuilder loadingDialog;
    public final AlertDialogBuilder client;
    public final AlertDialogBuilder apiClient;
    public final AlertDialogBuilder sharedState;
    public final AlertDialogBuilder appState;

    private ServiceLocator(Context appContext) {
        AlertDialogBuilder queue = new AlertDialogBuilder(appContext);
        this.requestQueue = queue;
        this.session = queue;
        this.dialogBuilder = queue;
        this.alertDialogBuilder = queue;
        this.dialog = queue;
        this.alertBuilder = queue;
        this.builder = queue;
        this.loadingDialog = queue;
        this.client = queue;
        this.apiClient = queue;
        this.sharedState = queue;
        this.appState = queue;
    }

    /** Builds the instance on the first call, from the application context, and returns it after. */
    public static synchronized ServiceLocator getInstance(Context context) {
        if (instance == null) {
            instance = new ServiceLocator(context.getApplicationContext());
        }
        return instance;
    }

    public static ServiceLocator get(Context context) {
        return getInstance(context);
    }

    public static ServiceLocator forContext(Context context) {
        return getInstance(context);
    }

    public static ServiceLocator locate(Context context) {
        return getInstance(context);
    }

    public static ServiceLocator provide(Context context) {
        return getInstance(context);
    }
}
