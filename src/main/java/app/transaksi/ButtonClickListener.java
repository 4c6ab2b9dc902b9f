/*
 * Forwards clicks on the inquiry screen's buttons to the InquiryFragment's TransaksiActions
 * listener, with the branch chosen by the action code fixed at construction.
 */
package app.transaksi;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {

    public final int action;
    public final InquiryFragment activity;
    public ButtonClickListener(InquiryFragment activity, int action) {
        this.action = action;
        this.activity = activity;
    }
    @Override
    public final void onClick(View v) {
        // Code 0 opens the payment dialog. Every other code returns to number input, such as the 1
        // used for the back button.
        switch (this.action) {
            case 0: activity.listener.showPaymentDialog();
            return;

            default: activity.listener.showNomorInput();
        }
    }
}
