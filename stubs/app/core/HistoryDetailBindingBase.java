package app.core;

import android.content.Context;
import android.util.TypedValue;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for appcompat's AlertDialog under the shrunk name that MultiTaskHelper's copy of the
 * alert builder uses (no caller builds that copy). q is the dialog's AlertController, which that
 * builder fills in directly.
 */
public class HistoryDetailBindingBase extends AlertDialog {
    public AlertController q;

    public HistoryDetailBindingBase(Context context, int themeResId) {
        super(context, d(context, themeResId));
    }

    /**
     * The dialog theme: themeResId itself when it is a full resource id, otherwise the theme's
     * alertDialogTheme.
     */
    public static int d(Context context, int themeResId) {
        if (((themeResId >>> 24) & 0xff) >= 1) {
            return themeResId;
        }
        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.alertDialogTheme, outValue, true);
        return outValue.resourceId;
    }
}
