/*
 * Turns a server reply to a purchase request into a dialog, a result on the ResultListener, or a
 * switch to the payment detail screen. Every path first calls a() on the progress popup.
 * onResponse reads success and code from a BaseResponse: a failure shows an error dialog, code 19
 * shows the repeated-transaction dialog, and any other code is handled by transaction status or by
 * opening PaymentDetailActivity, depending on the payment method. handleKolektifResponse handles
 * replies read through SingleValueResponse. An exception is reported and yields no listener call
 * in either method.
 */
package app.payment2;

import support.AppConstants;

import dialog.AlertDialogBuilder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.media.PopupState;

import app.callback2.ActionDispatcher;
import app.callback2.TaggedCallback;
import app.dialog.ActionCallback;
import app.dialog.ConfirmCancelListener;

import androidx.core.content.ContextCompat;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.PaymentDetailActivity;
import com.m23.ririnpulsapayment.models.objects.PaymentModel;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.ProductPurchaseResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;

import reporting.ErrorReporter;

import org.json.JSONObject;

import base.BaseResponse;

import app.listener.ResponseListener;
import app.listener.ResultListener;

public final class TransactionResponseHandler implements ResponseListener {
    public final TransactionController controller;
    public final PopupState progressDialog;
    public final ResultListener listener;

    public TransactionResponseHandler(TransactionController transactionController, PopupState popupState, ResultListener resultListener) {
        this.controller = transactionController;
        this.progressDialog = popupState;
        this.listener = resultListener;
    }

    /**
     * On success, the transaction id given to the listener is the SingleValueResponse's
     * responseValue, not the purchase response's trxId. A failure with code 502 opens a dialog
     * wired to ActionDispatcher 6 and returns without a result. Any other failure reports status 2
     * with balance "0" and a null product and operator.
     */
    public final void handleKolektifResponse(JSONObject json) {
        PopupState popupState = this.progressDialog;
        TransactionController transactionController = this.controller;
        try {
            popupState.a();
            SingleValueResponse singleValueResponse = new SingleValueResponse(json, transactionController.context, 6);
            if (((Boolean) singleValueResponse.success).booleanValue()) {
                ProductPurchaseResponse productPurchaseResponse = new ProductPurchaseResponse(json, transactionController.context);
                this.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, singleValueResponse.responseValue, productPurchaseResponse.product, productPurchaseResponse.operator);
            } else {
                if (singleValueResponse.code == 502) {
                    new AlertDialogBuilder(transactionController.context, R.drawable.alert_image, "Transaksi Gagal", (String) singleValueResponse.message, (ActionCallback) new ActionDispatcher(this, 6, singleValueResponse));
                    return;
                }
                this.listener.onResult(2, (String) singleValueResponse.message, "0", singleValueResponse.responseValue, null, null);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            popupState.a();
            AppUtils.reportError(transactionController.context, "TransaksiController KolektifRequest()", e);
            e.printStackTrace();
        }
    }

    /**
     * The listener gets no callback on a network error; only the popup's a() runs before returning
     * false.
     */
    @Override
    public final Boolean onError(VolleyError volleyError) {
        this.progressDialog.a();
        return false;
    }

    @Override
    public final void onResponse(JSONObject json) {
        PopupState popupState = this.progressDialog;
        TransactionController transactionController = this.controller;
        try {
            popupState.a();
            BaseResponse baseResponse = new BaseResponse(json, transactionController.context);
            // A failed reply opens a dialog wired to ActionDispatcher 7 and reports nothing to the
            // listener directly.
            if (!((Boolean) baseResponse.success).booleanValue()) {
                new AlertDialogBuilder(transactionController.context, R.drawable.alert_image, "Transaksi Gagal", (String) baseResponse.message, (ActionCallback) new ActionDispatcher(this, 7, baseResponse));
            } else if (baseResponse.code == 19) {
                Context context = transactionController.context;
                // Has its own try, so a parse failure while building this dialog is reported
                // without reaching the outer failure dialog.
                try {
                    final ProductPurchaseResponse productPurchaseResponse2 = new ProductPurchaseResponse(json, context);
                    Object appConstant = AppConstants.lock;
                    Drawable drawable = ContextCompat.getDrawable(context, R.drawable.info_image);
                    String string = context.getString(R.string.transaksi_double);
                    String title = (String) productPurchaseResponse2.message;
                    new AlertDialogBuilder(context, drawable, title, string, new ResponseAction(this, productPurchaseResponse2, 0));
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(context, "TransaksiController resendTransaksiDialog()", e);
                }
            } else {
                // A null payment method or one with id "-1" means the reply is judged by
                // transaction status; any other payment method goes to the detail screen below.
                if (transactionController.paymentMethod == null || transactionController.paymentMethod.getId().equals("-1")) {
                    final ProductPurchaseResponse productPurchaseResponse = new ProductPurchaseResponse(json, transactionController.context);
                    // Status 0 uses action 1, status 1 uses action 2, 5 uses action 3, 8 uses
                    // action 4 and 23 uses action 5. Statuses 2 and 3 show a failure dialog with
                    // no callback object. Any other status shows "Status Unknown: " with the
                    // number and uses action 6; for example, status 7 fails every test and gives
                    // "Status Unknown: 7".
                    int status = productPurchaseResponse.transactionStatus;
                    if (status == 0) {
                        new AlertDialogBuilder(transactionController.context, R.drawable.ic_sand_clock, "Belum Proses", (String) productPurchaseResponse.message, (ConfirmCancelListener) new ResponseAction(this, productPurchaseResponse, 1));
                    } else if (status == 1) {
                        // Product type 5, or showSuccess set to false, skips the success dialog
                        // and reports the result to the listener directly.
                        if (transactionController.productType != 5 && transactionController.showSuccess.booleanValue()) {
                            new AlertDialogBuilder(transactionController.context, R.drawable.ic_check, "Transaksi Berhasil", (String) productPurchaseResponse.message, (ConfirmCancelListener) new ResponseAction(this, productPurchaseResponse, 2));
                        } else {
                            this.listener.onResult(productPurchaseResponse.transactionStatus, (String) productPurchaseResponse.message, productPurchaseResponse.balance, productPurchaseResponse.trxId, productPurchaseResponse.product, productPurchaseResponse.operator);
                        }
                    } else if (status != 2) {
                        if (status != 3) {
                            if (status != 5) {
                                if (status != 8) {
                                    if (status != 23) {
                                        new AlertDialogBuilder(transactionController.context, R.drawable.alert_image, "Status Unknown: " + String.valueOf(productPurchaseResponse.transactionStatus), (String) productPurchaseResponse.message, (ActionCallback) new ResponseAction(this, productPurchaseResponse, 6));
                                    } else {
                                        new AlertDialogBuilder(transactionController.context, R.drawable.ic_sand_clock, "Transaksi Diproses", (String) productPurchaseResponse.message, (ConfirmCancelListener) new ResponseAction(this, productPurchaseResponse, 5));
                                    }
                                } else {
                                    new AlertDialogBuilder(transactionController.context, R.drawable.ic_sand_clock, "Pending", "Transaksi Pending", (ConfirmCancelListener) new ResponseAction(this, productPurchaseResponse, 4));
                                }
                            } else {
                                new AlertDialogBuilder(transactionController.context, R.drawable.ic_sand_clock, "Sedang Diproses", "Transaksi Berhasil Terkirim Dan Sedang Dalam Proses", (ConfirmCancelListener) new ResponseAction(this, productPurchaseResponse, 3));
                            }
                        } else {
                            Context context = transactionController.context;
                            new AlertDialogBuilder(R.drawable.alert_image, context, "Transaksi Gagal", (String) productPurchaseResponse.message);
                        }
                    } else {
                        new AlertDialogBuilder(R.drawable.alert_image, transactionController.context, "Transaksi Gagal", (String) productPurchaseResponse.message);
                    }
                } else {
                    // Puts the PaymentModel id from the reply in the "paymentid" extra. The
                    // context must be an Activity because it is finished after the new screen
                    // starts, and the listener is not called.
                    MultiTypeDataResponse multiTypeDataResponse = new MultiTypeDataResponse(json, transactionController.context, 6);
                    Intent intent = new Intent(transactionController.context, PaymentDetailActivity.class);
                    intent.putExtra("paymentid", String.valueOf(((PaymentModel) multiTypeDataResponse.model).getId()));
                    transactionController.context.startActivity(intent);
                    ((Activity) transactionController.context).finish();
                }
            }
        } catch (Exception e) {
            // Catches any exception above, from parsing or from starting the activity. After
            // reporting it, a dialog wired to TaggedCallback 6 is shown, and the listener gets no
            // result.
            popupState.a();
            AppUtils.reportError(transactionController.context, "TransaksiController TransaksiRequest()", e);
            e.printStackTrace();
            ErrorReporter.getInstance().report(e);
            new AlertDialogBuilder(transactionController.context, R.drawable.alert_image, "Gagal Memproses", "Gagal Mengirim Transaksi, Coba Beberapa Saat Lagi", new TaggedCallback(6, this));
        }
    }
}
