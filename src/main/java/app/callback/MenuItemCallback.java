package app.callback;

import android.content.Context;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PreferenceMenuModel;

import java.util.ArrayList;

import app.dialog.DialogTask;
import app.qris.QrisDialogState;

/**
 * The entries of the cashier's manage sheet (DialogTask kind 12, target QrisDialogState): "1"
 * edits the products, "2" the payment methods, "3" shows the sales history. The sheet's list listener (DialogResultCallback kind 6) acts on
 * these ids.
 */
public final class MenuItemCallback extends ArrayList<PreferenceMenuModel> {
    public final DialogTask task;

    public MenuItemCallback(DialogTask task) {
        this.task = task;
        Context context = (Context) ((QrisDialogState) task.target).context;
        add(new PreferenceMenuModel("1", context.getString(R.string.edit_produk), null, ""));
        add(new PreferenceMenuModel("2", context.getString(R.string.edit_metode_pembayaran), null, ""));
        add(new PreferenceMenuModel("3", context.getString(R.string.riwayat_penjualan), null, ""));
    }
}
