package app.util;

import android.content.Context;

import com.m23.ririnpulsapayment.activity.KategoriMenuActivity;
import com.m23.ririnpulsapayment.models.objects.KategoriMenuModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import app.core.ActivityHost;
import app.payment2.AppUtils;

/**
 * Helpers of the price-editing menus, the error log and the login; they hand on to AppUtils.
 */
public final class AppHelper {

    private AppHelper() {
    }

    /** Opens price editing for the menu chosen on the product-edit screen. */
    public static void openKategoriMenu(ActivityHost context, KategoriMenuModel menu) {
        AppUtils.navigateToKategoriMenuMenu(context, menu);
    }

    /**
     * Goes on with the menu chosen on a category's full menu screen (home's "more"): its purchase
     * screen opens, and the caller then closes the category screen (which would take an operator
     * picker shown on it along).
     */
    public static void returnKategoriMenu(KategoriMenuActivity context, KategoriMenuModel menu) {
        AppUtils.navigateToMenu(context, menu);
    }

    /** Sends the failure to the server's error log, tagged with where it happened. */
    public static void logException(Context context, String tag, Exception exception) {
        AppUtils.sendErrorLog(context, tag, exception);
    }

    /** The user to keep after a login: the one the login reply carries (null clears it). */
    public static UserModel buildUser(Context context, UserModel user) {
        return user;
    }
}
