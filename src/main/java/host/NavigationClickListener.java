package host;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.activity.KasirActivity;

/**
 * One click listener for several screens; kind tells which (6 AlatBantu, 7 DaftarProduk,
 * 8 EditProduk, 9 Hadiah, 10 KategoriMenu, 11 MainActivity, 12 Privacy, 13 SubMenu, 14 Webview).
 * Kind 11 is the cashier button of the home screen and opens the cashier; every other kind is a
 * toolbar's up button and closes its screen.
 */
public final class NavigationClickListener implements View.OnClickListener {
    public final int kind;
    public final Activity activity;

    public NavigationClickListener(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 11) {
            activity.startActivity(new Intent(activity, KasirActivity.class));
            return;
        }
        activity.finish();
    }
}
