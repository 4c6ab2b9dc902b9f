/*
 * Dispatches the cashier screen's buttons by the kind fixed at construction: close the screen,
 * open the QRIS dialog, load the cart on a worker thread, open the amount keypad, open the
 * transaction dialog for the current cart items, or start a barcode scan. Results of the dialogs
 * and the load come back through CallbackHandler or MultiCallback instances that hold a numeric
 * code and this listener.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.core.CartLoadRunnable;
import app.dialog.AmountKeypad;
import app.dialog.CashierTransactionDialog;
import app.dialog.DialogTask;
import app.history.ResponseHandler;
import app.payment.BarcodeScanOptions;
import app.qris.QrisDialogState;
import com.m23.ririnpulsapayment.activity.KasirActivity;
import messaging.CallbackHandler;

public final class KasirActionClickListener implements View.OnClickListener {
    public final KasirActivity activity;
    public final int kind;

    public KasirActionClickListener(KasirActivity kasirActivity, int i) {
        this.kind = i;
        this.activity = kasirActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                new QrisDialogState(this.activity, new CallbackHandler(24, this)).show();
                return;
            case 2:
                ResponseHandler responseHandler = this.activity.cartRepository;
                MultiCallback multiCallback = new MultiCallback(16, this);
                responseHandler.getClass();
                // A new thread is started on every click, so the cart load runs off the UI thread,
                // and two quick clicks start two loads.
                new Thread(new CartLoadRunnable(responseHandler, 17, multiCallback)).start();
                return;
            case 3:
                AmountKeypad amountKeypad = new AmountKeypad(this.activity, new MultiCallback(17, this));
                KasirActivity kasirActivity = this.activity;
                // The keypad is built first but is posted to the UI thread only while the activity
                // is alive; on a destroyed activity the click shows nothing.
                if (kasirActivity == null || kasirActivity.isDestroyed()) {
                    return;
                }
                kasirActivity.runOnUiThread(new DialogTask(9, amountKeypad));
                return;
            case 4:
                CashierTransactionDialog cashierTransactionDialog = new CashierTransactionDialog(this.activity.cartItems, this.activity, new CallbackHandler(26, this));
                Context context = cashierTransactionDialog.context;
                // The dialog's context is cast to Activity, so it must be one; a destroyed
                // activity means the dialog is never shown.
                if (context == null || ((Activity) context).isDestroyed()) {
                    return;
                }
                ((Activity) cashierTransactionDialog.context).runOnUiThread(new DialogTask(14, cashierTransactionDialog));
                return;
            default:
                BarcodeScanOptions barcodeScanOptions = new BarcodeScanOptions();
                barcodeScanOptions.setPrompt("Scan barcode");
                this.activity.launcher.a(barcodeScanOptions);
                return;
        }
    }
}
