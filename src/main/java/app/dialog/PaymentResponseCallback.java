/*
 * Handles the server replies to three cashier requests for a CashierTransactionDialog, choosing
 * the handling by kind. Kind 0 handles adding a point-of-sale transaction, kind 1 loading a
 * receipt to print, and any other value the list of payment methods. Every error and response path
 * first calls a on the PopupState it was given. It then parses the JSON into a response model and
 * reports the result through an AlertDialogBuilder, an activity start, or an update of the
 * cashier's method list. PosMethodListener passes kind 2 when it requests that list.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.callback2.ActionDispatcher;
import dialog.AlertDialogBuilder;
import base.BaseResponse;
import messaging.CallbackHandler;
import app.history.ResponseHandler;
import app.callback.KasirActionClickListener;
import app.payment2.AppUtils;
import app.listener.ResponseListener;
import reporting.ErrorReporter;

import com.android.volley.VolleyError;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.models.responses.MultiTypeDataResponse;
import com.m23.ririnpulsapayment.models.responses.PosMethodResponse;
import com.m23.ririnpulsapayment.models.responses.SingleValueResponse;

import java.util.ArrayList;

import org.json.JSONObject;

public final class PaymentResponseCallback implements ResponseListener {
    public final int kind;
    public final CashierTransactionDialog dialog;
    public final android.support.v4.media.PopupState loadingDialog;

    public PaymentResponseCallback(int i, android.support.v4.media.PopupState popupState, CashierTransactionDialog cashierDialog) {
        this.kind = i;
        this.dialog = cashierDialog;
        this.loadingDialog = popupState;
    }

    @Override
    public final Boolean onError(VolleyError volleyError) {
        // Kind 0 answers a failure with FALSE and every other kind with null; both paths call a
        // first.
        if (this.kind == 0) {
            this.loadingDialog.a();
            return Boolean.FALSE;
        }
        this.loadingDialog.a();
        return null;
    }

    @Override
    public final void onResponse(JSONObject object) {
        switch (this.kind) {
            case 0:
                {
                    Exception error;
                    // The labelled block collects failures from parsing and from handling alike.
                    // Either way one error report and one generic error alert follow the block.
                    handled: {
                        BaseResponse singleValueResponse;
                        boolean success;
                        try {
                            this.loadingDialog.a();
                            // Parsing uses the cashier's context. success is unboxed from a
                            // Boolean, so a reply without it throws here and goes to the error
                            // path.
                            singleValueResponse = new SingleValueResponse(object, this.dialog.context, 1);
                            success = (Boolean) singleValueResponse.success;
                        } catch (Exception e) {
                            error = e;
                            break handled;
                        }
                        Context context = this.dialog.context;
                        try {
                            if (success) {
                                CallbackHandler callbackHandler = this.dialog.listener;
                                if (callbackHandler != null) {
                                    // The listener's target must be a KasirActionClickListener.
                                    // Its responseHandler task empties the cart on a new thread,
                                    // then the cashier reloads it (run at once, the reload read the paid rows back).
                                    ResponseHandler responseHandler = ((KasirActionClickListener) callbackHandler.target).activity.cartRepository;
                                    androidx.activity.CartClearTask task = new androidx.activity.CartClearTask(19, responseHandler);
                                    new Thread(() -> { task.run(); ((KasirActionClickListener) callbackHandler.target).activity.loadInBackground(); }).start();
                                }
                                // On success, the confirmation alert carries the server message
                                // and an ActionDispatcher of kind 17 holding the response. The
                                // cashier dialog is dismissed only after that alert is built.
                                new AlertDialogBuilder(context, R.drawable.ic_check, context.getString(R.string.berhasil), (String) singleValueResponse.message, (ConfirmCancelListener) new ActionDispatcher(this, 17, singleValueResponse));
                                this.dialog.dialog.dismiss();
                                return;
                            }
                            // When the transaction is refused, the server message is shown and the
                            // cashier dialog stays open.
                            new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.gagal), (String) singleValueResponse.message);
                            return;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // The report names the request it came from; the user sees only the generic
                    // request-error texts, not the exception.
                    AppUtils.reportError(this.dialog.context, "KasirPickMethodDialog AddPosTransactionRequest()", error);
                    Context context = this.dialog.context;
                    new AlertDialogBuilder(R.drawable.alert_image, context, context.getString(R.string.terjadi_kesalahan), context.getString(R.string.request_exception));
                    return;
                }
            case 1:
                this.loadingDialog.a();
                try {
                    Context context = this.dialog.context;
                    // The reply is parsed with MultiTypeDataResponse kind 2 into a
                    // PosTransactionModel and turned into a receipt. The receipt and its column
                    // list are then passed to CetakActivity through the extras "transfer_struk"
                    // and "transfer_struk_cols".
                    StrukModel struk = StrukModel.buildKasirStruk(context, (PosTransactionModel) new MultiTypeDataResponse(object, context, 2).model);
                    Intent intent = new Intent(context, CetakActivity.class);
                    intent.putExtra("transfer_struk", struk);
                    intent.putParcelableArrayListExtra("transfer_struk_cols", struk.getColumns());
                    context.startActivity(intent);
                    return;
                } catch (Exception e) {
                    // A parse or start failure is printed and recorded with ErrorReporter; no
                    // alert reaches the user on this path.
                    e.printStackTrace();
                    ErrorReporter.getInstance().record(e);
                    return;
                }
            default:
                try {
                    this.loadingDialog.a();
                    CashierTransactionDialog cashierTransactionDialog = this.dialog;
                    PosMethodResponse posMethodResponse = new PosMethodResponse(object, cashierTransactionDialog.context);
                    ArrayList arrayList = posMethodResponse.posMethods;
                    Context context = this.dialog.context;
                    // success is unboxed from a Boolean, so a reply without it throws, and the
                    // outer catch only prints it.
                    if (!((Boolean) posMethodResponse.success).booleanValue()) {
                        new AlertDialogBuilder(R.drawable.alert_image, context, "Gagal", (String) posMethodResponse.message);
                        return;
                    }
                    // A successful but empty list produces a warning asking the user to add a
                    // payment method first, and the cashier list is left unchanged.
                    if (arrayList.size() == 0) {
                        new AlertDialogBuilder(R.drawable.warning_image, context, "Tidak Ditemukan", "Silahkan tambahkan metode pembayaran terlebih dahulu");
                        return;
                    }
                    // The methods are appended to the cashier's emptyList without clearing it, so
                    // a second reply adds its methods after those of the first. The adapter
                    // receives the whole list, and DialogTask kind 15 is posted with
                    // runOnUiThread, which requires the context to be an Activity.
                    ArrayList arrayList2 = cashierTransactionDialog.emptyList;
                    try {
                        arrayList2.addAll(arrayList);
                        cashierTransactionDialog.adapter.setItems(arrayList2);
                        ((Activity) context).runOnUiThread(new DialogTask(15, this));
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
        }
    }
}
