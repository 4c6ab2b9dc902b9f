package app.printing;

import app.printer.BarcodeFormat;

/**
 * Stand-in for the ESC/POS printer library's IPrinterTextParserElement (library not served): one
 * parsed piece of a formatted receipt line, which knows its width and writes itself to the
 * printer.
 */
public interface PrintableElement {
    int length();

    PrintableElement printTo(BarcodeFormat format);
}
