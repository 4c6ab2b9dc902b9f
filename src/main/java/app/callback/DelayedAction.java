/*
 * Runs one of two deferred steps for PaymentDetailObserver, chosen by kind: kind 0 restarts the
 * payment countdown, and any other kind shows a missing-method warning.
 */
package app.callback;

import android.os.CountDownTimer;

import com.m23.ririnpulsapayment.R;

import dialog.AlertDialogBuilder;
import app.viewmodel.CountDownHelper;
import viewmodel.PaymentViewModel;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final PaymentDetailObserver owner;

    public DelayedAction(PaymentDetailObserver paymentDetailObserver, int i) {
        this.kind = i;
        this.owner = paymentDetailObserver;
    }

    @Override
    public final void run() {
        int i = this.kind;
        PaymentDetailObserver paymentDetailObserver = this.owner;
        switch (i) {
            case 0:
                PaymentViewModel paymentViewModel = paymentDetailObserver.activity.viewModel;
                CountDownTimer countDownTimer = paymentViewModel.timer;
                // Cancelling the old timer first keeps only one CountDownHelper ticking when a
                // pending status is observed again.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                (paymentViewModel.timer = new CountDownHelper(paymentViewModel)).start();
                return;
            default:
                // Any non-zero kind lands here; the observer posts kind 1 when the payment method
                // gives no detail fragment.
                new AlertDialogBuilder(paymentDetailObserver.activity, R.drawable.warning_image, R.string.metode_tidak_ditemukan, R.string.metode_tidak_ditemukan_update, new CallbackDispatcher(9, this));
                return;
        }
    }
}
