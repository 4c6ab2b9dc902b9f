/*
 * Loads the top-up ticket list: the parsed tickets go into the activity's ticket adapter, then a
 * UiTaskRunnable with code 5 is posted on the UI thread. A parse exception is reported under a tag
 * that names the request, and an alert saying the ticket list could not be fetched is built.
 * Network errors return null instead of a true or false answer.
 */
package app.callback;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.models.responses.TiketListResponse;

import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;

import org.json.JSONObject;

public final class TopupTicketsCallback implements ResponseListener {
   public final TopupActivity activity;

   public TopupTicketsCallback(TopupActivity activity) {
      this.activity = activity;
   }

   @Override
   public final Boolean onError(VolleyError error) {
      return null;
   }

   @Override
   public final void onResponse(JSONObject response) {
      TopupActivity activity = this.activity;

      try {
         TiketListResponse ticketResponse = new TiketListResponse(response, activity);
         // The adapter is filled before the post, so nothing is queued if parsing throws.
         activity.ticketAdapter.setItems(ticketResponse.tickets);
         activity.runOnUiThread(new UiTaskRunnable(5, this));
      } catch (Exception e) {
         AppUtils.reportError(activity, "TopupActivity GetTiketsRequest()", e);
         new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.gagal_mengambil_list_tiket));
      }
   }
}
