/*
 * Holds the state shared by an order dialog and its listeners: the context, the dialog and its
 * views, the selected menu and collective items, and the callback that receives results. The first
 * constructor sets mode 0 for a single menu item and collective item. The other two set mode 1 for
 * a list and differ in callback type and isTransfer. runIfAlive then posts a DialogTask on the UI
 * thread, with a code chosen by mode.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;

import java.util.ArrayList;

import app.callback2.TaggedCallback;
import app.listener.RequestCallback;

public final class OrderDialogState {

    public final int mode;

    public final Context context;
    public Dialog dialog;
    /**
     * Holds a KolektifListModel in mode 0 and an ArrayList in mode 1; OrderSubmitClickListener
     * casts it to KolektifListModel when isTransfer is false.
     */
    public final Object collectiveItem;
    public Object callback;
    public Object menuItem;
    /**
     * Read by OrderSubmitClickListener as a TextInputLayout holding the entered text.
     */
    public View contentView;
    public TextView titleText;
    public MaterialButton okButton;
    public MaterialButton cancelButton;
    public boolean isTransfer;
    public View recyclerView;

    public OrderDialogState(boolean isTransfer, Context context, KategoriMenuModel menuItem, KolektifListModel collectiveItem, androidx.recyclerview.widget.DialogResultCallback updateCallback) {
        mode = 0;
        this.callback = null;
        this.isTransfer = false;
        this.context = context;
        this.callback = updateCallback;
        this.collectiveItem = collectiveItem;
        this.menuItem = menuItem;
        this.isTransfer = isTransfer;
    }

    public OrderDialogState(Context context, ArrayList collectiveItems, TaggedCallback collectiveCallback) {
        mode = 1;
        this.callback = null;
        this.isTransfer = false;
        this.context = context;
        this.callback = collectiveCallback;
        this.collectiveItem = collectiveItems;
        this.isTransfer = true;
    }

    public OrderDialogState(Context context, ArrayList menuItems, RequestCallback listener) {
        mode = 1;
        this.callback = null;
        this.isTransfer = false;
        this.context = context;
        this.callback = listener;
        this.collectiveItem = menuItems;
    }

    public final void runIfAlive() {
        switch (mode) {
            case 0 -> {
                // Skipped when context is null or the activity is destroyed; context must be an
                // Activity, or the cast throws ClassCastException.
                if (context != null && !((Activity) context).isDestroyed()) {
                    ((Activity) context).runOnUiThread(
                        new DialogTask(22, this)
                    );
                }
            }
            default -> {
                if (context != null && !((Activity) context).isDestroyed()) {
                    ((Activity) context).runOnUiThread(
                        new DialogTask(28, this)
                    );
                }
            }
        }
    }
}
