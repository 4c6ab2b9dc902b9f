/*
 * Receives the province and district lists for the registration form: callback type 0 parses a
 * province response, and any other type parses a district response. A non-null list is wrapped in
 * an ArrayAdapter using the spinner_item layout and handed to SpinnerAdapterRunnable on the UI
 * thread, with code 8 for provinces and 10 for districts. A parse exception is reported under a
 * tag that names the request, and an alert with a list-specific message is built; a null list
 * leaves the spinner as it was.
 */
package app.callback;

import android.widget.ArrayAdapter;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.RegisterActivity;
import com.m23.ririnpulsapayment.models.responses.DistrictResponse;
import com.m23.ririnpulsapayment.models.responses.ProvinsiResponse;

import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import app.runnable.SpinnerAdapterRunnable;

import java.util.ArrayList;

import org.json.JSONObject;

public final class RegisterSpinnerCallback implements ResponseListener {
   public final int callbackType;
   public final RegisterActivity activity;

   public RegisterSpinnerCallback(RegisterActivity activity, int callbackType) {
      this.callbackType = callbackType;
      this.activity = activity;
   }

   @Override
   public final Boolean onError(VolleyError error) {
      switch(this.callbackType) {
      case 0:
         return false;
      default:
         return false;
      }
   }

   @Override
   public final void onResponse(JSONObject response) {
      int callbackType = this.callbackType;
      RegisterActivity activity = this.activity;
      switch(callbackType) {
      case 0:
         try {
            ArrayList provinsiList = (new ProvinsiResponse(response, activity)).provinsiList;
            if (provinsiList != null) {
               ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.spinner_item, provinsiList);
               adapter.setDropDownViewResource(17367049);
               activity.runOnUiThread(new SpinnerAdapterRunnable(this, 8, adapter));
            }
         } catch (Exception e) {
            // The tag passed to reportError names the screen and the request, so province and
            // district failures can be told apart.
            AppUtils.reportError(activity, "RegisterActivity GetProvinsiRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.gagal_mengambil_provinsi));
         }
         return;
      default:
         try {
            ArrayList districts = (new DistrictResponse(response, activity)).districts;
            if (districts != null) {
               ArrayAdapter adapter = new ArrayAdapter<>(activity, R.layout.spinner_item, districts);
               adapter.setDropDownViewResource(17367049);
               activity.runOnUiThread(new SpinnerAdapterRunnable(this, 10, adapter));
            }
         } catch (Exception e) {
            // Same handling as the province branch, with the district tag and the district
            // message.
            AppUtils.reportError(activity, "RegisterActivity GetDistrikRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, activity, activity.getString(R.string.terjadi_kesalahan), activity.getString(R.string.gagal_mengambil_distrik));
         }
         return;
      }
   }
}
