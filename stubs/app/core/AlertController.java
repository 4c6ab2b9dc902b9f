package app.core;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Stand-in for appcompat's AlertController (package-private there) under the shrunk member names
 * that MultiTaskHelper's AlertDialog.Builder role (buildDialog) writes: it holds the dialog's
 * parts in appcompat's field order (a context, b dialog, c window, e_3 title, f message, g list,
 * h custom view, ...). No job of the app reaches that role.
 */
public final class AlertController {
    public final Context a;
    public final DialogInterface b;
    public final Window c;

    /** Title. */
    public CharSequence e_3;
    /** Message. */
    public CharSequence f;
    /** List view of the items. */
    public ListView g;
    /** Custom content view, its layout id and whether spacing was given. */
    public View h;
    public int i;
    public boolean j;

    /** Icon resource id and icon. */
    public int x;
    public Drawable y;
    public ImageView z;
    public TextView A;
    public TextView B;
    /** Custom title view. */
    public View C;
    public ListAdapter D;
    /** Checked item. */
    public int E = -1;
    /** Layouts of the list, the single-choice item and the plain item. */
    public int G;
    public int H;
    public int I;

    /** Texts and listeners of the positive (-1), negative (-2) and neutral (-3) buttons. */
    public final CharSequence[] buttonTexts = new CharSequence[3];
    public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

    public AlertController(Context context, DialogInterface dialog, Window window) {
        this.a = context;
        this.b = dialog;
        this.c = window;
    }

    /** setButton(whichButton, text, listener) for DialogInterface.BUTTON_POSITIVE/NEGATIVE/NEUTRAL. */
    public final void e(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        int index = -1 - whichButton;
        if (index < 0 || index > 2) {
            throw new IllegalArgumentException("Button does not exist");
        }
        this.buttonTexts[index] = text;
        this.buttonListeners[index] = listener;
    }
}
