package picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;

import java.util.ArrayList;

import app.dialog.DialogRunnable;
import app.dialog.DialogTask;

/**
 * State of a pick-one list dialog, told apart by the constructor used: a titled list of choices
 * (DialogTask kind 7, the picked entry goes to the DialogResultCallback callback), or the sheet of numbers saved
 * for a menu (DialogRunnable kind 3, rows act through the ResponseCallback). The dialog code fills
 * the view fields.
 */
public final class PickItemState {
    /** DialogTask kind that builds the choice list. */
    private static final int CHOICE_LIST = 7;
    /** DialogRunnable kind that builds and shows the saved-numbers sheet. */
    private static final int SAVED_NUMBERS = 3;

    public final int mode;
    public final Object context;
    public Object title;
    public Object items;
    public Object callback;
    public Object kategoriMenu;

    public Object dialog;
    public Object titleText;
    public Object recyclerView;
    public Object adapter;
    public Object closeButton;

    /** A titled list of choices; the choice goes to callback. */
    public PickItemState(Context context, String title, ArrayList items, androidx.recyclerview.widget.DialogResultCallback callback) {
        this.mode = 0;
        this.context = context;
        this.title = title;
        this.items = items;
        this.callback = callback;
    }

    /**
     * The numbers saved for a menu, taken from the destination input they were loaded into. The
     * sheet keeps its own copy of the list; deleting a number removes it from both.
     */
    public PickItemState(Context context, KategoriMenuModel kategoriMenu, TextInputLayout inputLayout, Object callback) {
        this.mode = 1;
        this.context = context;
        this.kategoriMenu = kategoriMenu;
        this.items = new ArrayList(((TujuanTransaksiEditText) inputLayout.getEditText()).items);
        this.callback = callback;
    }

    /** Builds and shows the dialog on the UI thread, unless the activity is already gone. */
    public final void show() {
        Activity activity = (Activity) this.context;
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (this.mode == 0) {
            activity.runOnUiThread(() -> {
                new DialogTask(CHOICE_LIST, this).run();
                ((Dialog) this.dialog).show();
            });
        } else {
            activity.runOnUiThread(new DialogRunnable(SAVED_NUMBERS, this));
        }
    }
}
