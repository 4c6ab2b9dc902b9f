/*
 * Handles replies to requests made from KasirHistoryFragment, choosing a branch by actionType. The
 * error path and every response branch first call a() on the PopupState. Action 0 reads a
 * BaseResponse and shows a dialog with its message. Any other action reads a transaction from a
 * MultiTypeDataResponse, builds a StrukModel from it and starts CetakActivity with that struk and
 * its columns as extras.
 */
package app.history;

import android.content.Intent;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;

import android.support.v4.media.PopupState;

import app.callback.TransactionCallbacks;

import app.payment2.AppUtils;

import dialog.AlertDialogBuilder;

import org.json.JSONObject;

import app.listener.ResponseListener;

import base.BaseResponse;

import reporting.ErrorReporter;

public final class KasirResponseListener implements ResponseListener {

    /**
     * 0 selects the status-result branch of onResponse; any other value selects the struk branch.
     */
    public final int actionType;

    public final KasirHistoryFragment kasirFragment;

    public final PopupState loader;

    public KasirResponseListener(KasirHistoryFragment kasirFragment, PopupState loader,
                           int actionType) {
        this.actionType = actionType;
        this.kasirFragment = kasirFragment;
        this.loader = loader;
    }

    /**
     * Only the loader is handled on error; the null return leaves the Boolean result unset, and no
     * dialog or log is produced.
     */
    @Override
    public final Boolean onError(VolleyError error) {
        PopupState loader = this.loader;

        // hide loader
        loader.a();

        // return null when action finished
        return null;
    }

    @Override
    public final void onResponse(JSONObject response) {
        PopupState loader = this.loader;
        KasirHistoryFragment fragment = this.kasirFragment;

        switch (actionType) {
            case 0:
                // hide loader
                loader.a();

                // a() has already run before parsing starts, so the loader step happens even when
                // parsing throws.
                try {
                    // parse status update result
                    BaseResponse result = new BaseResponse(response, fragment.context);
                    // Unboxing a null success value throws; the catch below then logs it like any
                    // other parse failure.
                    if ((Boolean) result.success) {
                        new AlertDialogBuilder(fragment.context, R.drawable.ic_check,
                                fragment.z(R.string.berhasil), (String) result.message,
                                new TransactionCallbacks(25, this));
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, fragment.context,
                                fragment.z(R.string.gagal), (String) result.message);
                    }
                } catch (Exception e) {
                    AppUtils.logError(fragment.context, "KasirRiwayatPenjualanFragment updateStatus()", e);
                }
                return;

            default:
                // hide loader
                loader.a();

                try {
                    // parse response
                    MultiTypeDataResponse dataResponse = new MultiTypeDataResponse(
                            response, fragment.context, 2);

                    // The cast assumes the response was parsed into a PosTransactionModel; any
                    // other type throws and is reported by the catch.
                    PosTransactionModel transaction = (PosTransactionModel) dataResponse.model;

                    // generate struk
                    StrukModel struk = StrukModel.buildKasirStruk(
                            fragment.context, transaction);

                    Intent intent = new Intent(fragment.context, CetakActivity.class);
                    // CetakActivity has to read the struk and its columns under these same two
                    // keys.
                    intent.putExtra("transfer_struk", struk);
                    intent.putParcelableArrayListExtra("transfer_struk_cols", struk.getColumns());

                    // show struk in new activity
                    fragment.a0(intent);
                } catch (Exception e) {
                    // Failures here are printed and sent to ErrorReporter, while the action 0
                    // branch uses AppUtils.logError instead.
                    e.printStackTrace();
                    ErrorReporter.getInstance().report(e);
                }
                return;
        }
    }
}
