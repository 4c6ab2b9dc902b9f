package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

/**
 * Stand-in for appcompat's AlertController.AlertParams (the values an alert dialog builder
 * collects before it builds the dialog), under the names the app reads. DialogBuilder reads items
 * and onClickListener; MultiTaskHelper's builder reads the single-letter fields.
 */
public class DialogParams {
    /** Themed context of the dialog. */
    public final Context a;
    public final LayoutInflater b;
    /** Icon, title, custom title view and message. */
    public Drawable c;
    public CharSequence d;
    public View e;
    public CharSequence f;
    /** Positive button text and listener, negative button text and listener. */
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public DialogInterface.OnKeyListener k;
    /** List items, list adapter, list click listener, custom view, single choice, checked item. */
    public CharSequence[] l;
    public ListAdapter m;
    public DialogInterface.OnClickListener n;
    public View o;
    public boolean p;
    public int q = -1;

    /** List items shown by DialogBuilder, and the listener told which one was tapped. */
    public CharSequence[] items;
    public DialogInterface.OnClickListener onClickListener;

    public DialogParams(Context context) {
        this.a = context;
        this.b = LayoutInflater.from(context);
    }
}
