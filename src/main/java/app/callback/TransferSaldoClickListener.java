/*
 * Handles the transfer screen's buttons by kind: 0 closes the screen, 1 checks the amount and
 * opens the PIN confirmation fragment, and 2 through 6 and every other kind fill the amount field
 * with a preset value. The amount check adds an error to a list; only an empty list lets the
 * keyboard be hidden and the fragment be passed with android.R.id.content to the transaction.
 */
package app.callback;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.a_2;
import androidx.fragment.app.FragmentManager;
import com.m23.ririnpulsapayment.utils.ViewInflater;
import app.ui2.PinConfirmFragment;
import com.m23.ririnpulsapayment.activity.TransferSaldoActivity;

import java.util.ArrayList;

public final class TransferSaldoClickListener implements View.OnClickListener {
    public final TransferSaldoActivity activity;
    public final int kind;

    public TransferSaldoClickListener(TransferSaldoActivity transferSaldoActivity, int i) {
        this.kind = i;
        this.activity = transferSaldoActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                TransferSaldoActivity transferSaldoActivity = this.activity;
                transferSaldoActivity.getClass();
                ArrayList arrayList = new ArrayList();
                // Only an empty amount is rejected, and a null text skips the check; the value
                // itself is not parsed or range-checked here.
                if (transferSaldoActivity.getAmountText() != null && transferSaldoActivity.getAmountText().length() < 1) {
                    transferSaldoActivity.amountLayout.setError("Nominal Tidak Boleh Kosong");
                    arrayList.add("Nominal Tidak Boleh Kosong");
                }
                if (arrayList.size() == 0) {
                    View currentFocus = transferSaldoActivity.getCurrentFocus();
                    // The keyboard is hidden only when some view has focus, since its window token
                    // is what hideSoftInputFromWindow needs.
                    if (currentFocus != null) {
                        ((InputMethodManager) transferSaldoActivity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                    }
                    // A new PinConfirmFragment is made on each valid click.
                    PinConfirmFragment pinConfirmFragment = new PinConfirmFragment();
                    FragmentManager fragmentManager = transferSaldoActivity.D();
                    a_2 transaction = ViewInflater.beginTransaction(fragmentManager, fragmentManager);
                    // fragment open transition
                    transaction.f = 4097;
                    transaction.f(android.R.id.content, pinConfirmFragment, null, 1);
                    transaction.c("pin");
                    transaction.e(false);
                    return;
                }
                return;
            case 2:
                // Presets replace the whole field text; for example kind 2 sets 50000, kind 5 sets
                // 500000, and any kind above 6 gets 3000000.
                this.activity.amountLayout.getEditText().setText("50000");
                return;
            case 3:
                this.activity.amountLayout.getEditText().setText("100000");
                return;
            case 4:
                this.activity.amountLayout.getEditText().setText("200000");
                return;
            case 5:
                this.activity.amountLayout.getEditText().setText("500000");
                return;
            case 6:
                this.activity.amountLayout.getEditText().setText("1000000");
                return;
            default:
                this.activity.amountLayout.getEditText().setText("3000000");
                return;
        }
    }
}
