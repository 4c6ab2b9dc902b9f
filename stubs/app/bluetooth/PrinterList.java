package app.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

import app.printer.PrinterDevice;

/**
 * Stand-in for the ESC/POS printer library's BluetoothPrintersConnections (library not served):
 * the paired Bluetooth devices that are printers (major class imaging).
 */
public final class PrinterList {

    public PrinterDevice[] getPrinters() {
        ArrayList<PrinterDevice> printers = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.getBondedDevices() != null) {
            for (BluetoothDevice device : adapter.getBondedDevices()) {
                BluetoothClass deviceClass = device.getBluetoothClass();
                if (deviceClass != null && deviceClass.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) {
                    printers.add(new PrinterDevice(device));
                }
            }
        }
        return printers.toArray(new PrinterDevice[0]);
    }
}
