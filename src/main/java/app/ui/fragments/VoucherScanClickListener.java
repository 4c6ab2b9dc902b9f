/*
 * Starts a barcode scan for one voucher-range input. It first records in the owner's scanTarget
 * whether the start (0) or end (other) field asked for the scan. It then launches the owner's
 * scanLauncher with options that turn the beep off, set a blank prompt and use CaptureActivity for
 * the capture screen.
 */
package app.ui.fragments;

import android.view.View;

import com.m23.ririnpulsapayment.activity.CaptureActivity;

import app.payment.BarcodeScanOptions;

public final class VoucherScanClickListener implements View.OnClickListener {
    public final int index;
    public final VoucherRangeFragment owner;

    public VoucherScanClickListener(VoucherRangeFragment voucherRangeFragment, int position) {
        this.index = position;
        this.owner = voucherRangeFragment;
    }

    @Override
    public final void onClick(View view) {
        int temp = this.index;
        VoucherRangeFragment voucherRangeFragment = owner;
        // Both branches build the same options and differ only in the scanTarget they set.
        switch (temp) {
            case 0:
                // scanTarget is written before the launch, so it already names the requesting
                // field when the scan starts.
                voucherRangeFragment.scanTarget = 0;

                BarcodeScanOptions builder = new BarcodeScanOptions();
                builder.extras.put("BEEP_ENABLED", false);
                builder.setPrompt(" ");
                builder.captureActivity = CaptureActivity.class;

                // A new BarcodeScanOptions is built for each click, so options are never shared
                // between launches.
                voucherRangeFragment.scanLauncher.launch(builder);
                return;
            default:
                voucherRangeFragment.scanTarget = 1;
                BarcodeScanOptions builder2 = new BarcodeScanOptions();
                builder2.extras.put("BEEP_ENABLED", false);
                builder2.setPrompt(" ");
                builder2.captureActivity = CaptureActivity.class;
                voucherRangeFragment.scanLauncher.launch(builder2);
        }
    }
}
