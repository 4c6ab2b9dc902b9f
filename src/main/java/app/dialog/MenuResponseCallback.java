/*
 * Receives the result of an order request started by OrderSubmitClickListener and reaches the
 * OrderDialogState through target.target.target. On error it re-enables the OK button that was
 * disabled before sending. On success it parses the response, closes the dialog, and hands the
 * updated collective list to the state's callback. Both selectors run identical code.
 */
package app.dialog;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.models.responses.UpdateKolektifResponse;

import java.util.ArrayList;

import app.listener.ResponseListener;
import org.json.JSONObject;
import reporting.ErrorReporter;

public final class MenuResponseCallback implements ResponseListener {

    public final int selector;
    public final OrderSubmitClickListener target;

    public MenuResponseCallback(OrderSubmitClickListener target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Returns null instead of a Boolean value; the dialog stays open, so OK can be pressed again.
     */
    @Override
    public final Boolean onError(VolleyError error) {

        switch (selector) {

            case 0 -> {
                OrderSubmitClickListener listener2 = target;
                DialogTask dialogTask2 = listener2.target;
                OrderDialogState state2 = (OrderDialogState) dialogTask2.target;

                state2.okButton.setEnabled(true);

                return null;
            }

            default -> {
                OrderSubmitClickListener listener2 = target;
                DialogTask dialogTask2 = listener2.target;
                OrderDialogState state2 = (OrderDialogState) dialogTask2.target;

                state2.okButton.setEnabled(true);

                return null;
            }
        }
    }

    @Override
    public final void onResponse(JSONObject response) {

        switch (selector) {

            case 0 -> {
                OrderSubmitClickListener listener2 = target;
                // Any exception from parsing, dismissing or the callback is reported to
                // ErrorReporter and then rethrown as a RuntimeException, so it still reaches the
                // caller of onResponse.
                try {
                    DialogTask dialogTask2 = listener2.target;
                    OrderDialogState state3 = (OrderDialogState) dialogTask2.target;

                    UpdateKolektifResponse updateKolektifResponse3 = new UpdateKolektifResponse(response, state3.context);

                    // The dialog is dismissed before the callback runs, so a failure in the
                    // callback leaves the dialog already closed.
                    state3.dialog.dismiss();

                    // state3.callback must be a DialogResultCallback, as the first
                    // OrderDialogState constructor stores; any other type throws
                    // ClassCastException into the catch below.
                    androidx.recyclerview.widget.DialogResultCallback callback3 = (androidx.recyclerview.widget.DialogResultCallback) state3.callback;

                    ArrayList list3 = updateKolektifResponse3.updatedKolektifList;
                    ((androidx.recyclerview.widget.DialogResultCallback) callback3).g(list3);

                } catch (Exception exception) {
                    ErrorReporter.getInstance().report(exception);
                    throw new RuntimeException(exception);
                }
            }

            default -> {
                OrderSubmitClickListener listener2 = target;
                try {
                    DialogTask dialogTask2 = listener2.target;
                    OrderDialogState state3 = (OrderDialogState) dialogTask2.target;

                    UpdateKolektifResponse updateKolektifResponse3 = new UpdateKolektifResponse(response, state3.context);

                    state3.dialog.dismiss();

                    androidx.recyclerview.widget.DialogResultCallback callback3 = (androidx.recyclerview.widget.DialogResultCallback) state3.callback;

                    ArrayList list3 = updateKolektifResponse3.updatedKolektifList;
                    ((androidx.recyclerview.widget.DialogResultCallback) callback3).g(list3);

                } catch (Exception exception) {
                    ErrorReporter.getInstance().report(exception);
                    throw new RuntimeException(exception);
                }
            }
        }
    }
}
