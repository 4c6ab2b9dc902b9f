/*
 * Expands the bottom sheet of a cash payment dialog to full height when the dialog appears,
 * reaching the sheet through the DialogTask it was built with.
 */
package app.dialog;

import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.m23.ririnpulsapayment.R;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BottomSheetExpander implements DialogInterface.OnShowListener {

    /**
     * Its target must be a CashPaymentDialog whose dialog is a BottomSheetDialog, or onShow fails
     * with ClassCastException.
     */
    public final DialogTask task;

    public BottomSheetExpander(DialogTask task) {
        this.task = task;
    }

    // Opens the bottom sheet fully as soon as the dialog is shown
    @Override
    public final void onShow(DialogInterface dialog) {
        CashPaymentDialog paymentDialog0 = (CashPaymentDialog) task.target;
        FrameLayout frameLayout0 = (FrameLayout) ((BottomSheetDialog) paymentDialog0.dialog).findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior<FrameLayout> sheetBehavior0 = BottomSheetBehavior.from(frameLayout0);
        sheetBehavior0.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
