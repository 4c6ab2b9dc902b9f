package app.receipt;

import android.app.Activity;
import android.content.Context;

import app.callback.CetakListener;
import app.dialog.DialogTask;

/**
 * State of the receipt's admin-fee dialog (layout dialog_struk_harga, DialogTask kind 5): a title,
 * a message, one number input and two tabs, "Edit Harga" (the input is the new total price) and
 * "Jasa Loket" (the input is the fee itself). DialogTask fills the view fields; OK applies the
 * value to the receipt of owner's CetakActivity (PriceTabClickListener code 0).
 */
public final class PriceTabState {
    public final Context context;
    public final Object title;
    public final String message;
    public final CetakListener owner;
    /** Input type for the field; -1 keeps the one the layout declares. */
    public int inputType = -1;

    public Object dialog;
    public Object messageView;
    public Object titleView;
    public Object inputField;
    public Object okButton;
    public Object cancelButton;
    public Object tabLayout;

    /**
     * Builds the dialog on the UI thread at once, unless the activity is already gone.
     */
    public PriceTabState(Context context, String title, String message, CetakListener owner) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.owner = owner;
        if (context != null && !((Activity) context).isDestroyed()) {
            ((Activity) context).runOnUiThread(new DialogTask(5, this));
        }
    }
}
