package widget;

import app.callback.UiTaskRunnable;
import app.transaksi.ResponseCallback;
import app.transaksi.TransaksiClickListener;
import com.m23.ririnpulsapayment.widgets.edittext.TujuanTransaksiEditText;
import transaction.TransactionCallRequest;

/**
 * UI step after a saved destination number was deleted from the picker; kind 1 redraws the saved
 * numbers shown under the number field the picker was opened from.
 */
public final class TujuanUiRunnable implements Runnable {
    public final ResponseCallback callback;
    public final int kind;

    public TujuanUiRunnable(ResponseCallback callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // The picker's callback holds the click listener of the saved-number button, whose target
        // is the UI task that holds the saved-number loader of the field.
        TransaksiClickListener button = (TransaksiClickListener) callback.target;
        TransactionCallRequest loader = (TransactionCallRequest) ((UiTaskRunnable) button.target).target;
        ((TujuanTransaksiEditText) loader.input).adapter.d();
    }
}
