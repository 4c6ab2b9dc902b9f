package app.printer;

import android.bluetooth.BluetoothDevice;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import app.core.PrinterStream;

/**
 * Stand-in for the ESC/POS printer library's BluetoothConnection (library not served): one paired
 * Bluetooth printer. Connecting only checks that there is a device; the bytes are kept by
 * PrinterStream.
 */
public final class PrinterDevice extends PrinterStream {
    public final BluetoothDevice device;

    public PrinterDevice(BluetoothDevice device) {
        this.device = device;
    }

    public void connect() throws EscPosConnectionException {
        if (device == null) {
            throw new EscPosConnectionException("Bluetooth device is not connected.");
        }
        connected = true;
    }
}
