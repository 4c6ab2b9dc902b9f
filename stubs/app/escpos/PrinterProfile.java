package app.escpos;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.printer.PrinterDevice;

/**
 * Stand-in for the ESC/POS printer library's EscPosPrinter (library not served), as the app makes
 * it: a 203 dpi printer with 48 mm of printable width. print keeps each formatted receipt text it
 * is asked to print and sends it to the device's stream.
 */
public final class PrinterProfile {
    /** Printable width in dots: 48 mm at 203 dpi. */
    public final int widthPx = Math.round(48f * 203f / 25.4f);
    public final PrinterDevice device;
    public final ArrayList<String> printed = new ArrayList<>();
    /** Every receipt text printed in this process, oldest first: the paper a look at the printers would show. */
    public static final List<String> PAPER = Collections.synchronizedList(new ArrayList<>());

    public PrinterProfile(PrinterDevice device) throws EscPosConnectionException {
        this.device = device;
        device.connect();
    }

    public PrinterProfile print(String formattedText) throws EscPosConnectionException {
        if (!device.isConnected()) {
            throw new EscPosConnectionException("Unable to print: the printer is not connected.");
        }
        printed.add(formattedText);
        PAPER.add(formattedText);
        device.write(formattedText.getBytes(StandardCharsets.UTF_8));
        return this;
    }
}
