/*
 * Receives the result of a collective list request started by ConfirmClickListener and walks
 * target.target.target to the KolektifListHandler that owns the dialog. Both selectors behave the
 * same, except that selector 0 also prints the error's stack trace.
 */
package app.dialog;

import com.android.volley.VolleyError;

import app.listener.ResponseListener;
import org.json.JSONObject;

public final class KolektifResponseCallback implements ResponseListener {

    public final int selector;
    public final ConfirmClickListener target;

    public KolektifResponseCallback(ConfirmClickListener target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    /**
     * Re-enables the confirm button that ConfirmClickListener disabled before sending, so the
     * request can be retried; returns null rather than a Boolean value.
     */
    @Override
    public final Boolean onError(VolleyError error) {

        switch (selector) {

            case 0 -> {
                ConfirmClickListener listener2 = target;
                DialogTask dialogTask2 = listener2.target;
                error.printStackTrace();
                KolektifListHandler listHandler3 = (KolektifListHandler) dialogTask2.target;
                listHandler3.confirmButton.setEnabled(true);
                return null;
            }

            default -> {
                ConfirmClickListener listener2 = target;
                DialogTask dialogTask2 = listener2.target;
                KolektifListHandler listHandler3 = (KolektifListHandler) dialogTask2.target;
                listHandler3.confirmButton.setEnabled(true);
                return null;
            }
        }
    }

    /**
     * Passes the response to KolektifListHandler.handleListResponse for either selector; the
     * confirm button is not re-enabled here.
     */
    @Override
    public final void onResponse(JSONObject response) {

        switch (selector) {

            case 0 -> {
                ConfirmClickListener listener2 = target;
                DialogTask dialogTask2 = listener2.target;
                KolektifListHandler listHandler3 = (KolektifListHandler) dialogTask2.target;

                KolektifListHandler.handleListResponse(listHandler3, response);

            }

            default -> {
                ConfirmClickListener listener2 = target;
                DialogTask dialogTask2 = listener2.target;
                KolektifListHandler listHandler3 = (KolektifListHandler) dialogTask2.target;

                KolektifListHandler.handleListResponse(listHandler3, response);
            }
        }
    }
}
