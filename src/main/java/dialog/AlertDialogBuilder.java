package dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.m23.ririnpulsapayment.models.common.App;

import app.dialog.ActionCallback;
import app.dialog.ChoiceCallback;
import app.dialog.ConfirmCancelListener;
import app.dialog.DialogRunnable;
import app.dialog.DialogTask;

/**
 * One class in several roles, told apart by the constructor used:
 * <ul>
 * <li>the app's request queue: {@link #AlertDialogBuilder(Context)} wraps one Volley RequestQueue,
 * and {@link #add(Request)} hands requests on to it (ServiceLocator keeps one, and every request
 * class sends through it);</li>
 * <li>an alert with one OK button (layout dialog_simple, DialogRunnable kind 5): the constructors
 * with an icon, a title and a message, optionally with an ActionCallback told on OK;</li>
 * <li>the transaction-finished dialog with OK and cancel (DialogRunnable default kind), told to a
 * ConfirmCancelListener;</li>
 * <li>a confirmation dialog with OK and cancel (DialogTask kind 3), told to a ChoiceCallback;</li>
 * <li>the state of the numbers-of-a-list sheet (DialogTask kinds 23 to 25), whose fields the
 * sheet code fills in.</li>
 * </ul>
 * The dialogs are posted to the UI thread of the given Activity; the dialog code reads and writes
 * the untyped fields below.
 */
public final class AlertDialogBuilder {

    /** DialogRunnable kind of the one-button alert. */
    private static final int SIMPLE_ALERT = 5;
    /** DialogRunnable kind of the transaction-finished dialog (its default branch). */
    private static final int TRANSACTION_DONE = 6;
    /** DialogTask kind of the confirmation dialog. */
    private static final int CONFIRMATION = 3;

    /** The Volley queue of the queue role; null in the dialog roles. */
    private final RequestQueue queue;

    public Object context;
    public Object dialog;
    /** Button listener: an ActionCallback, a ConfirmCancelListener or a ChoiceCallback. */
    public Object callback;

    // One-button alert and transaction-finished dialog (DialogRunnable).
    public Object icon;
    public Object title;
    public Object message;
    public Object activityOrLogoView;
    public Object logoOrTitleView;
    public Object titleOrMessageView;
    public Object messageOrOkView;
    public Object okOrCancelButton;

    // Confirmation dialog (DialogTask kind 3) and list sheet (DialogTask kinds 23 to 25).
    public Object content;
    public Object data;
    public Object attachment;
    public Object model;
    public Object imageView;
    public Object primaryView;
    public Object secondaryView;
    public Object actionButton;
    public Object extraView;

    /** The request queue of the app. */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The numbers-of-a-list sheet (DialogTask kinds 23 to 25) for one collective list; attachment
     * is told the new count when the numbers change. Shown on the context's UI thread.
     */
    public AlertDialogBuilder(Context context, Object listModel, Object attachment) {
        this.queue = null;
        this.context = context;
        this.model = listModel;
        this.attachment = attachment;
        if (!((Activity) context).isDestroyed()) {
            ((Activity) context).runOnUiThread(new DialogTask(25, this));
        }
    }

    /** Shows an alert with the given icon, title and message and a plain OK button. */
    public AlertDialogBuilder(int iconRes, Context context, String title, String message) {
        this(context, iconRes, title, message, (ActionCallback) null);
    }

    /** Shows an alert whose title and message are string resources. */
    public AlertDialogBuilder(Context context, int iconRes, int titleRes, int messageRes) {
        this(context, iconRes, context.getString(titleRes), context.getString(messageRes), (ActionCallback) null);
    }

    /** Shows an alert whose title and message are string resources; OK is told to the callback. */
    public AlertDialogBuilder(Context context, int iconRes, int titleRes, int messageRes, ActionCallback callback) {
        this(context, iconRes, context.getString(titleRes), context.getString(messageRes), callback);
    }

    /** Shows an alert; the callback, when given, is told when OK is pressed. */
    public AlertDialogBuilder(Context context, int iconRes, String title, String message, ActionCallback callback) {
        this.queue = null;
        context = shownOn(context);
        this.context = context;
        this.activityOrLogoView = context;
        this.icon = context.getDrawable(iconRes);
        this.title = title;
        this.message = message;
        this.callback = callback;
        post(new DialogRunnable(SIMPLE_ALERT, this));
    }

    /** Shows the transaction-finished dialog; OK and cancel are told to the listener. */
    public AlertDialogBuilder(Context context, int iconRes, String title, String message, ConfirmCancelListener listener) {
        this.queue = null;
        context = shownOn(context);
        this.context = context;
        this.icon = context.getDrawable(iconRes);
        this.title = title;
        this.message = message;
        this.callback = listener;
        post(new DialogRunnable(TRANSACTION_DONE, this));
    }

    /**
     * Shows a confirmation dialog. Unlike the alerts, the message comes before the title here.
     */
    public AlertDialogBuilder(Context context, Drawable icon, String message, String title, ChoiceCallback callback) {
        this.queue = null;
        context = shownOn(context);
        this.context = context;
        this.attachment = icon;
        this.content = message;
        this.data = title;
        this.callback = callback;
        post(new DialogTask(CONFIRMATION, this));
    }

    /** Queues a request on the app's request queue. */
    public final <T> Request<T> add(Request<T> request) {
        if (this.queue == null) {
            throw new IllegalStateException("not the request queue");
        }
        return this.queue.add(request);
    }

    /**
     * The activity a dialog is shown on: the given context when it is one, else (an application
     * context, as the view models have) the activity in front.
     */
    private static Context shownOn(Context context) {
        if (context instanceof Activity) {
            return context;
        }
        Context application = context.getApplicationContext();
        Activity front = application instanceof App ? ((App) application).currentActivity : null;
        return front != null ? front : context;
    }

    /** Builds and shows the dialog on the UI thread, unless the activity is gone. */
    private void post(Runnable show) {
        if (this.context instanceof Activity && !((Activity) this.context).isDestroyed()) {
            ((Activity) this.context).runOnUiThread(show);
        }
    }
}
