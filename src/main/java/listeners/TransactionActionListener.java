package listeners;

import android.content.Intent;
import android.view.View;

import com.m23.ririnpulsapayment.activity.CetakActivity;
import com.m23.ririnpulsapayment.activity.KasirTransaksiDetailActivity;
import com.m23.ririnpulsapayment.models.objects.StrukModel;

import app.payment2.AppUtils;
import reporting.ErrorReporter;

/**
 * Buttons of the cashier's transaction detail: 0 prints the receipt of the transaction shown
 * (CetakActivity, as the sales history does), 1 asks the server for the transaction's current
 * status, any other closes the screen (toolbar back).
 */
public final class TransactionActionListener implements View.OnClickListener {
    public final KasirTransaksiDetailActivity activity;
    public final int action;

    public TransactionActionListener(KasirTransaksiDetailActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // Nothing to print until the transaction has been loaded.
                if (activity.transaction == null) {
                    return;
                }
                try {
                    StrukModel struk = StrukModel.buildKasirStruk(activity, activity.transaction);
                    Intent intent = new Intent(activity, CetakActivity.class);
                    intent.putExtra("transfer_struk", struk);
                    intent.putParcelableArrayListExtra("transfer_struk_cols", struk.getColumns());
                    activity.startActivity(intent);
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    AppUtils.reportError(activity, "KasirTransaksiDetailActivity cetakStruk()", e);
                }
                return;
            case 1:
                activity.loadTransaction();
                return;
            default:
                activity.finish();
        }
    }
}
