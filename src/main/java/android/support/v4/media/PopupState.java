package android.support.v4.media;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import java.util.ArrayList;

import app.adapters.CheckItemAdapter;
import app.dialog.DialogTask;

/**
 * State of the app's three small popups, each built by DialogTask on the UI thread: the progress
 * dialog (icon, title, message; kept until a() dismisses it), the check-list filter sheet (title and
 * items; shown by c(), its items replaced by b(), its dismiss listener in e) and the image popup
 * (image url, shown once per process). DialogTask reads and fills the fields: b the message, url or
 * sheet title, c the dialog, d the context, e the icon or the sheet's dismiss listener, f the title
 * or the sheet's adapter, g the items or icon view, h and i the looked-up views.
 */
public final class PopupState {
    /** Any kind DialogTask does not list builds the progress dialog. */
    public static final int PROGRESS = -1;
    public static final int CHECK_LIST = 6;
    public static final int IMAGE_POPUP = 27;

    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;

    /** Shows a progress dialog with the given icon, title and message. */
    public PopupState(int iconRes, Context context, String title, String message) {
        this.d = context;
        this.e = context.getDrawable(iconRes);
        this.f = title;
        this.b = message;
        build(PROGRESS);
    }

    /** Builds (without showing) the check-list sheet over items, titled title. */
    public PopupState(Context context, String title, ArrayList items) {
        this.d = context;
        this.b = title;
        this.g = items;
        build(CHECK_LIST);
    }

    /** Shows the image popup of a notification; title and body are kept with it. */
    public PopupState(Activity activity, String imageUrl, String title, String body) {
        this.d = activity;
        this.b = imageUrl;
        this.f = title;
        this.g = body;
        build(IMAGE_POPUP);
    }

    private void build(int kind) {
        ((Activity) d).runOnUiThread(new DialogTask(kind, this));
    }

    /** Dismisses the dialog. */
    public final void a() {
        Dialog dialog = (Dialog) c;
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /** Replaces the sheet's items and redraws its list. */
    public final void b(ArrayList items) {
        this.g = items;
        CheckItemAdapter adapter = (CheckItemAdapter) f;
        if (adapter != null) {
            adapter.items = items;
            adapter.d();
        }
    }

    /** Shows the sheet. */
    public final void c() {
        Dialog dialog = (Dialog) c;
        if (dialog != null && !((Activity) d).isDestroyed()) {
            dialog.show();
        }
    }
}
