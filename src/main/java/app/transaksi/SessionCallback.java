/*
 * Choice callback tied to a ButtonClickListener whose object is a NomorKolektifFragment. The
 * primary choice opens LoginActivity and finishes the current activity, and the secondary does
 * nothing. onOperatorsLoaded stores the list on the fragment, posts a SpinnerAdapterRunnable (code
 * 20) to the UI thread and starts loadProdukByMenu.
 */
package app.transaksi;

import android.app.Activity;
import android.content.Intent;

import app.callback2.ButtonClickListener;
import app.dialog.ChoiceCallback;
import app.runnable.SpinnerAdapterRunnable;

import com.m23.ririnpulsapayment.activity.LoginActivity;

import java.util.ArrayList;

public final class SessionCallback implements ChoiceCallback {

    public final ButtonClickListener owner;

    public SessionCallback(ButtonClickListener onclick) {
        owner = onclick;
    }

    @Override
    public final void onPrimary() {
        NomorKolektifFragment target = ((NomorKolektifFragment) owner.object);
        // The login screen starts from the fragment's context before finish, and that context must
        // be an Activity for the cast.
        target.context.startActivity(new Intent(target.context, LoginActivity.class));
        ((Activity) target.context).finish();
    }

    @Override
    public final void onSecondary() {
    }

    public final void onOperatorsLoaded(ArrayList response) {

        NomorKolektifFragment target = (NomorKolektifFragment) owner.object;
        // produkList is set first; loadProdukByMenu then runs at once on the calling thread,
        // possibly before the posted runnable.
        target.produkList = response;
        ((Activity) target.context).runOnUiThread(new SpinnerAdapterRunnable(target, 20, response));
        target.loadProdukByMenu();
    }
}
