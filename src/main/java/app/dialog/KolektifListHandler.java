/*
 * handleListResponse turns a server reply into an UpdateKolektifNomorResponse: on success it
 * closes the dialog and gives the updated number list to the listener's g method, and on failure
 * it keeps the dialog open and shows an alert carrying the server's message and a callback that
 * holds this handler. The view fields start null and must be assigned before a successful reply
 * arrives, because that path dismisses dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import dialog.AlertDialogBuilder;
import reporting.ErrorReporter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;
import com.m23.ririnpulsapayment.models.responses.UpdateKolektifNomorResponse;

import org.json.JSONObject;

/**
 * Holds the dialog state for a number of a collective list.
 */

public final class KolektifListHandler
{
    public final Context context;
    public final KolektifListModel listModel;
    public final KolektifListNomorModel item;

    public Dialog dialog;
    public TextView titleText;
    public TextInputLayout numberInput, nameInput;
    public MaterialButton confirmButton, cancelButton;

    public boolean showNominal = false;

    /**
     * Handed in by the constructor; handleListResponse casts it back and calls g on it, so a null
     * listener fails there on success.
     */
    public androidx.recyclerview.widget.DialogResultCallback listener = null;

    public KolektifListHandler(boolean show_nominal, Context context, KolektifListNomorModel nomor, KolektifListModel list, androidx.recyclerview.widget.DialogResultCallback listener)
    {
        this.context = context;
        this.listener = listener;
        item = nomor;
        showNominal = show_nominal;
        listModel = list;
    }

    public static void handleListResponse(KolektifListHandler handler, JSONObject object) {
        Context context = handler.context;
        try {
            UpdateKolektifNomorResponse res = new UpdateKolektifNomorResponse(object, context);
            if ((boolean) res.success) {
                handler.dialog.dismiss();
                ((androidx.recyclerview.widget.DialogResultCallback) handler.listener).g(res.nomorList);
            } else {
                new AlertDialogBuilder(context,
                    R.drawable.alert_image,
                    context.getString(R.string.gagal),
                    (String) res.message,
                    new androidx.recyclerview.widget.DialogResultCallback(17, handler));
            }
        } catch (Exception e) {
            // Parse or callback failures are recorded with ErrorReporter and rethrown unchecked
            // instead of being shown as an alert.
            ErrorReporter reporter = ErrorReporter.getInstance();
            reporter.record(e);
            throw new RuntimeException(e);
        }
    }
}
