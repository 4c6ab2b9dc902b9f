package app.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.m23.ririnpulsapayment.activity.CetakActivity;

import app.receipt.PriceTabState;
import reporting.ErrorReporter;

/**
 * Buttons of the receipt's admin-fee dialog (DialogTask kind 5). Code 0 is OK: the typed number
 * becomes the receipt's admin fee, taken as the fee itself on the "Jasa Loket" tab, or as the new
 * total price on the "Edit Harga" tab (the fee is then that price minus the price without fee);
 * the receipt is then redrawn. Any other code is cancel. Both close the dialog.
 */
public final class PriceTabClickListener implements View.OnClickListener {
    public final DialogTask task;
    public final int code;

    public PriceTabClickListener(DialogTask task, int code) {
        this.task = task;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        PriceTabState state = (PriceTabState) this.task.target;
        if (this.code == 0) {
            String input = String.valueOf(((TextInputEditText) state.inputField).getText()).trim();
            CetakActivity activity = state.owner.activity;
            if (!input.isEmpty()) {
                try {
                    String fee = input;
                    // Tab 0 is "Edit Harga", added first by DialogTask.
                    if (((TabLayout) state.tabLayout).getSelectedTabPosition() == 0 && activity.amount != null) {
                        float basePrice = Float.parseFloat(activity.amount) - Float.parseFloat(activity.previousAdminFee);
                        fee = String.valueOf((int) (Float.parseFloat(input) - basePrice));
                    }
                    activity.adminFee = fee;
                    activity.applyAdminFee();
                    activity.populateViews();
                } catch (NumberFormatException e) {
                    ErrorReporter.getInstance().report(e);
                }
            }
        }
        ((Dialog) state.dialog).dismiss();
    }
}
