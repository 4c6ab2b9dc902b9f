package app.printing;

import app.escpos.PrinterProfile;

/**
 * Stand-in for the ESC/POS printer library's PrinterTextParser (library not served): the parser of
 * a formatted receipt text, holding the printer it formats for.
 */
public final class PrinterConfig {
    public final PrinterProfile printer;

    public PrinterConfig(PrinterProfile printer) {
        this.printer = printer;
    }
}
