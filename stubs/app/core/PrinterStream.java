package app.core;

import java.io.ByteArrayOutputStream;

/**
 * Stand-in for the ESC/POS printer library's DeviceConnection (library not served): the byte
 * stream to a printer. A device cannot be driven here, so the bytes written while connected are
 * kept in written: that is what the printer was asked to print.
 */
public abstract class PrinterStream {
    public final ByteArrayOutputStream written = new ByteArrayOutputStream();
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void write(byte[] bytes) {
        written.write(bytes, 0, bytes.length);
    }
}
