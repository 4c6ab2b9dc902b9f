/*
 * Handles the pick in a printer-choice dialog on the receipt screen. The chosen label is matched
 * against the names of the Bluetooth devices that PrinterList returns. A PrinterProfile is then
 * opened on the match, and the receipt text built from activity.struk is printed. No match, a
 * failed connection or an unset struk prints nothing.
 */
package app.callback;

import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;
import com.m23.ririnpulsapayment.R;
import com.m23.ririnpulsapayment.activity.CetakActivity;

import app.bluetooth.PrinterList;
import reporting.ErrorReporter;
import app.escpos.PrinterProfile;
import app.printer.PrinterDevice;
import dialog.AlertDialogBuilder;

public final class PrinterSelectListener implements DialogInterface.OnClickListener {
    public final CetakActivity activity;
    public final CharSequence[] sequences;
    public final PrinterList printers;

    public PrinterSelectListener(CetakActivity cetakActivity, CharSequence[] charSequenceArr, PrinterList printers) {
        this.activity = cetakActivity;
        this.sequences = charSequenceArr;
        this.printers = printers;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PrinterProfile printerProfile;
        // The index i refers to the dialog's own list, so sequences must hold the labels in
        // display order.
        String name = this.sequences[i].toString();
        PrinterDevice[] printerDevices = this.printers.getPrinters();
        PrinterDevice printer = null;
        // The last device whose name matches the chosen entry wins.
        for (PrinterDevice candidate : printerDevices) {
            BluetoothDevice bluetoothDevice = candidate.device;
            // Devices with no name are skipped, so a null name can neither match nor throw.
            if (bluetoothDevice != null && bluetoothDevice.getName() != null && candidate.device.getName().equals(name)) {
                printer = candidate;
            }
        }
        if (printer != null) {
            try {
                printerProfile = new PrinterProfile(printer);
            } catch (EscPosConnectionException e) {
                ErrorReporter.getInstance().report(e);
                printerProfile = null;
            }
            if (printerProfile != null) {
                try {
                    CetakActivity cetakActivity = this.activity;
                    // struk stays null until CetakListener.onResponse stores a parsed receipt, so
                    // a print before that reply only shows this notice.
                    if (cetakActivity.struk == null) {
                        new AlertDialogBuilder(R.drawable.alert_image, cetakActivity, "Struk Sedang Proses", "Struk belum siap dan sementara diproses");
                    } else {
                        printerProfile.print(CetakActivity.buildReceiptText(cetakActivity));
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
            }
        }
    }
}
