/*
 * Handles the receipt screen's toolbar menu and the reply to its receipt request for one
 * CetakActivity. onResponse parses the JSON as data type 4. On success it stores the StrukModel in
 * activity.struk, which PrinterSelectListener checks before printing, and then posts a refresh to
 * the UI thread. A failed reply shows the server's message with a MultiCallback of kind 1, whose
 * onConfirm closes the screen. The menu opens either the admin price editor or the receipt
 * settings dialog.
 */
package app.callback;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;

import dialog.AlertDialogBuilder;
import app.receipt.PriceTabState;
import reporting.ErrorReporter;
import app.ui2.StrukSettingsDialogFragment;
import app.listener.ResponseListener;
import fragments.FragmentHelper;
import com.m23.ririnpulsapayment.utils.ViewUtils;
import app.util.AppHelper;

import org.json.JSONObject;

public final class CetakListener implements Toolbar.OnMenuItemClickListener, ResponseListener {
    public final CetakActivity activity;

    public CetakListener(CetakActivity cetakActivity) {
        this.activity = cetakActivity;
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        // Volley errors are not handled here; FALSE is passed back to the caller.
        return Boolean.FALSE;
    }

    @Override
    public final void onResponse(JSONObject jSONObject) {
        CetakActivity cetakActivity = this.activity;
        try {
            // The 4 selects which model the response builds. model is cast to StrukModel below, so
            // any other type throws and ends in the catch.
            MultiTypeDataResponse produkListItemHolder = new MultiTypeDataResponse(jSONObject, cetakActivity, 4);
            if (((Boolean) produkListItemHolder.success).booleanValue()) {
                cetakActivity.struk = (StrukModel) produkListItemHolder.model;
                cetakActivity.runOnUiThread(new androidx.activity.RefreshTask(22, this));
            } else {
                new AlertDialogBuilder(cetakActivity, R.drawable.alert_image, cetakActivity.getString(R.string.gagal_membuat_struk), (String) produkListItemHolder.message, new MultiCallback(1, this));
            }
        } catch (Exception e) {
            // Parse and cast failures are both reported and logged. A generic alert with no
            // callback follows, so unlike the server-failure path the screen stays open.
            ErrorReporter.getInstance().report(e);
            AppHelper.logException(cetakActivity, "CetakActivity getStrukRequest()", e);
            new AlertDialogBuilder(R.drawable.alert_image, cetakActivity, cetakActivity.getString(R.string.terjadi_kesalahan), cetakActivity.getString(R.string.gagal_memproses_struk));
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        CetakActivity cetakActivity = this.activity;
        // Any item other than price edit and options does nothing, and every path returns false.
        if (itemId != R.id.menu_editharga) {
            if (itemId == R.id.menu_opsi) {
                MultiCallback multiCallback = new MultiCallback(0, this);
                StrukSettingsDialogFragment strukSettingsDialogFragment = new StrukSettingsDialogFragment();
                // The dialog's callback is a MultiCallback of kind 0 with this listener as owner.
                strukSettingsDialogFragment.callback = multiCallback;
                androidx.fragment.app.FragmentManager fragmentManager = cetakActivity.D();
                androidx.fragment.app.a_2 transaction = FragmentHelper.beginTransaction(fragmentManager, fragmentManager);
                transaction.f = 4097;
                transaction.f(android.R.id.content, strukSettingsDialogFragment, null, 1);
                transaction.c("cetak");
                transaction.e(false);
            }
            return false;
        }
        new PriceTabState(cetakActivity, cetakActivity.getString(R.string.admin), cetakActivity.getString(R.string.admin_struk_msg), this);
        return false;
    }
}
