package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.widget.AccountPickerState;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;
import com.m23.ririnpulsapayment.models.responses.PosRekeningResponse;

import org.json.JSONObject;

import app.adapters.MultiListAdapter;
import app.adapters.RekeningSelectionListener;
import app.listener.ResponseListener;
import app.payment2.AppUtils;
import dialog.AlertDialogBuilder;

/**
 * The cashier's bank-account picker for a transfer payment (DialogTask kind 16, state holder):
 * it fills the list from the getPOSRekenings reply, and a picked account closes the sheet and
 * records the cart's transaction as paid by that transfer, in full and without change.
 */
public final class RekeningPickerCallback implements RekeningSelectionListener, ResponseListener {
    public final AccountPickerState holder;

    public RekeningPickerCallback(AccountPickerState holder) {
        this.holder = holder;
    }

    @Override
    public final void onRekeningSelected(PosRekeningModel rekening) {
        ((Dialog) holder.b).dismiss();
        CashierTransactionDialog cashier = holder.d.listener.cashier;
        String method = holder.d.posMethod.getNama() + " (" + rekening.getBank() + ")";
        CashierTransactionDialog.submitTransaction(cashier, method, cashier.total, 0, null, null);
    }

    @Override
    public final void onResponse(JSONObject response) {
        Context context = (Context) holder.a;
        try {
            PosRekeningResponse rekeningResponse = new PosRekeningResponse(response, context);
            if (Boolean.TRUE.equals(rekeningResponse.success)) {
                MultiListAdapter adapter = (MultiListAdapter) holder.f;
                // Replies come in on Volley's network thread: the list changes on the UI thread, with its redraw.
                ((Activity) context).runOnUiThread(() -> {
                    adapter.items = rekeningResponse.rekeningList;
                    adapter.loading = Boolean.FALSE;
                    new DialogTask(17, this).run();
                });
            } else {
                new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.terjadi_kesalahan), rekeningResponse.message);
            }
        } catch (Exception e) {
            AppUtils.reportError(context, "KasirActivity GetPOSRekeningsRequest()", e);
            new AlertDialogBuilder(context, R.drawable.alert_image, R.string.terjadi_kesalahan, R.string.request_exception);
        }
    }

    @Override
    public final Boolean onError(VolleyError error) {
        return Boolean.FALSE;
    }
}
