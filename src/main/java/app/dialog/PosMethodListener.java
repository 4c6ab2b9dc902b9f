/*
 * Routes the payment method picked in the cashier dialog to its next step, based on the method's
 * jenis value. Values 1 to 3 open a follow-up dialog built with a PosMethodSelection pairing this
 * listener with the method. Value 4 requests the method list from the server, 6 opens a
 * payment-method fragment dialog, and any other value submits the transaction at once under the
 * method's name. The cashier dialog is dismissed here only for values 1 and 3.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.widget.AccountPickerState;
import androidx.fragment.app.FragmentManager;

import app.core.ActivityHost;
import app.adapters.OnMethodSelectedListener;
import dialog.AlertDialogBuilder;
import api.request.ApiRequest2;
import app.qris.QrisDialogState;
import app.ui2.HomeActionListener;

import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;

import java.util.ArrayList;

public final class PosMethodListener implements OnMethodSelectedListener, HomeActionListener {

    public final CashierTransactionDialog cashier;

    public PosMethodListener(CashierTransactionDialog cashierTransactionDialog) {
        this.cashier = cashierTransactionDialog;
    }

    @Override
    public final void onMethodSelected(PosMethodModel method) {
        int jenis = method.getJenis();
        CashierTransactionDialog cashierDialog = this.cashier;
        switch (jenis) {
            case 1:
                // The QRIS dialog is shown before the cashier dialog is dismissed.
                new QrisDialogState(cashierDialog.context, new PosMethodSelection(this, method)).show();
                cashierDialog.dialog.dismiss();
                return;
            case 2:
                {
                    // The cash dialog receives the cashier total. It is posted through DialogTask
                    // kind 10 only when the context is a live Activity, and the cashier dialog
                    // stays open.
                    int total = cashierDialog.total;
                    PosMethodSelection selection = new PosMethodSelection(this, method);
                    Context cashContext = cashierDialog.context;
                    CashPaymentDialog cashPaymentDialog = new CashPaymentDialog(total, cashContext, selection);
                    if (cashContext != null) {
                        Activity activity = (Activity) cashContext;
                        if (!activity.isDestroyed()) {
                            activity.runOnUiThread(new DialogTask(10, cashPaymentDialog));
                        }
                    }
                    return;
                }
            case 3:
                {
                    AccountPickerState methodDialog = new AccountPickerState(cashierDialog.context, new PosMethodSelection(this, method));
                    // The post goes through the picker's own field a, cast to Context, rather than
                    // the cashier's context. The cashier dialog is dismissed even when nothing is
                    // posted.
                    Context hostContext = (Context) methodDialog.a;
                    if (hostContext != null && !((Activity) hostContext).isDestroyed()) {
                        ((Activity) methodDialog.a).runOnUiThread(new DialogTask(16, methodDialog));
                    }
                    cashierDialog.dialog.dismiss();
                    return;
                }
            case 4:
                Context context = cashierDialog.context;
                android.support.v4.media.PopupState loadingDialog = new android.support.v4.media.PopupState(R.drawable.main_logo_light_small, context, "", "");
                AlertDialogBuilder dialogBuilder = cashierDialog.dialogBuilder;
                // The reply goes to PaymentResponseCallback kind 2, whose default branch fills the
                // cashier's method list. ApiRequest2 is built with kind 6 and the cashier's dialog
                // builder.
                PaymentResponseCallback responseCallback = new PaymentResponseCallback(2, loadingDialog, cashierDialog);
                new ApiRequest2(context, dialogBuilder, responseCallback, 6);
                return;
            case 6:
                Context context2 = cashierDialog.context;
                androidx.recyclerview.widget.DialogResultCallback dispatcher = new androidx.recyclerview.widget.DialogResultCallback(8, this);
                PaymentMethodDialog paymentMethodDialog = new PaymentMethodDialog(context2, dispatcher);
                // The dialog's context must be an ActivityHost. Its FragmentManager and the tag
                // "payment_method_dialog_fragment" are passed to h0.
                FragmentManager fragmentManager = ((ActivityHost) paymentMethodDialog.context).D();
                fragmentManager.getFragmentFactory();
                androidx.fragment.app.v_2 container = androidx.fragment.app.v_2.of(fragmentManager);
                if (container != null) {
                    container.t.getClassLoader();
                }
                new ArrayList<>();
                paymentMethodDialog.h0(fragmentManager, "payment_method_dialog_fragment");
                return;
            default:
                // Any other jenis calls submitTransaction with the method name and the cashier
                // total, passing 0 and null for the remaining arguments.
                CashierTransactionDialog.submitTransaction(cashierDialog, method.getNama(), cashierDialog.total, 0, null, null);
                return;
        }
    }

    @Override
    public final void onAction() {
    }
}
