package app.printer;

import app.core.PrinterStream;

/**
 * Stand-in for the ESC/POS printer library's printer commands (library not served): the ESC a
 * alignment commands, and the connection a printable element writes its bytes to.
 */
public final class BarcodeFormat {
    /** ESC a 0 / 1 / 2: align left, center, right. */
    public static final byte[] alignLeft = {0x1B, 0x61, 0x00};
    public static final byte[] alignCenter = {0x1B, 0x61, 0x01};
    public static final byte[] alignRight = {0x1B, 0x61, 0x02};

    public final PrinterStream output;

    public BarcodeFormat(PrinterStream output) {
        this.output = output;
    }
}
