/*
 * Drives the splash screen's startup requests and its retry dialog. As a response listener, type 2
 * stores the user data and sets tokenLoaded; other types save the two colour values from the
 * settings in shared preferences and set dataLoaded. Each success then calls
 * Splash.navigateToMain. When the settings report failure or lack a colour, a system dialog shows
 * the server message and gets a new type-1 instance as its action, whose onConfirm fetches config
 * and then profile again. Network errors of every type go to Splash.showConnectionError and are
 * reported as handled.
 */
package app.callback;

import android.content.SharedPreferences;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.Splash;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.SettingsResponse;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import dialog.AlertDialogBuilder;
import app.listener.ResponseListener;
import app.dialog.ActionCallback;
import app.payment2.AppUtils;
import reporting.ErrorReporter;

import org.json.JSONObject;

public final class SplashSettingsCallback implements ActionCallback, ResponseListener {
   public final int type;
   public final Splash splash;
   /**
    * Passed unchanged to every Splash call and to the retry instance.
    */
   public final String coupon;

   public SplashSettingsCallback(Splash splash, String coupon, int type) {
      this.type = type;
      this.splash = splash;
      this.coupon = coupon;
   }

   @Override
   public final Boolean onError(VolleyError error) {
      switch(this.type) {
      case 2:
         Splash.showConnectionError(this.splash, this.coupon);
         return true;
      default:
         Splash.showConnectionError(this.splash, this.coupon);
         return true;
      }
   }

   @Override
   public final void onConfirm() {
      final int type = this.type;
      final Splash splash = this.splash;
      final String coupon = this.coupon;

      switch(type) {
      case 0:
         // Confirming the dialog restarts both fetches, config before profile, whatever the type.
         Splash.fetchConfig(splash, coupon);
         Splash.fetchProfile(splash, coupon);
         return;
      default:
         Splash.fetchConfig(splash, coupon);
         Splash.fetchProfile(splash, coupon);
         return;
      }
   }

   @Override
   public final void onResponse(JSONObject response) {
      final int type = this.type;
      final Splash splash = this.splash;

      switch(type) {
      case 2:
         try {
            // The user payload is parsed with MultiTypeDataResponse type 5; if it throws,
            // tokenLoaded keeps its old value and an error alert is built.
            splash.response = new MultiTypeDataResponse(response, splash, 5);
            splash.tokenLoaded = true;
            Splash.navigateToMain(splash);
         } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
            AppUtils.reportError(splash, "Splash GetUserRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, splash, splash.getString(R.string.terjadi_kesalahan), splash.getString(R.string.request_exception));
         }
         return;
      default:
         try {
            SettingsResponse res = new SettingsResponse(response, splash);
            String secondaryColor = res.secondaryValue;
            // success is cast to Boolean and unboxed, so a null value throws and ends in the catch
            // below.
            if ((Boolean) res.success) {
               final String primaryColor = res.primaryValue;
               // Both colours must be present; a missing one is treated like a failed response and
               // falls through to the dialog.
               if (primaryColor != null && secondaryColor != null) {
                  // Each colour is written with its own editor and apply(), which commits to disk
                  // in the background.
                  SharedPreferences.Editor editor = ViewUtils.getPreferences(splash).edit();
                  editor.putString(ViewUtils.getKey(splash, R.string.primarycolor_key), primaryColor);
                  editor.apply();
                  SharedPreferences.Editor editor2 = ViewUtils.getPreferences(splash).edit();
                  editor2.putString(ViewUtils.getKey(splash, R.string.secondarycolor_key), secondaryColor);
                  editor2.apply();
                  splash.dataLoaded = true;
                  Splash.navigateToMain(splash);
                  return;
               }
            }

            final String coupon = this.coupon;
            String message = (String) res.message;
            final int state = Splash.DEFAULT_STATE;
            // The retry callback gets the same coupon, so confirming reruns the fetches for the
            // same session.
            new AlertDialogBuilder(splash, R.drawable.alert_image, splash.getString(R.string.sistem), message, new SplashSettingsCallback(splash, coupon, 1));
            // dataLoaded is set back to false after any failed or incomplete settings response.
            splash.dataLoaded = false;
         } catch (Exception e) {
            ErrorReporter.getInstance().recordException(e);
            AppUtils.reportError(splash, "Splash GetSettingsRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, splash, splash.getString(R.string.terjadi_kesalahan), splash.getString(R.string.request_exception));
         }
         return;
      }
   }
}
