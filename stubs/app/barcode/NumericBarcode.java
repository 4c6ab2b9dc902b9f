package app.barcode;

import app.escpos.PrinterProfile;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;

/**
 * Stand-in for the ESC/POS printer library's fixed-length digit barcodes (library not served):
 * kind 0 is EAN-13, 1 EAN-8 and 2 UPC-A. It checks the code and fills the BarcodeData fields that
 * MultiPurposeHandler.printTo writes as GS H / GS w / GS h / GS k. A code given with its check
 * digit is sent without it; the printer adds it.
 */
public class NumericBarcode extends BarcodeData {
    // ESC/POS GS k barcode system numbers and data lengths (without check digit) per kind.
    private static final int[] TYPES = {67, 68, 65};
    private static final int[] LENGTHS = {12, 7, 11};
    // Modules of the whole symbol, quiet zones left out, per kind.
    private static final int[] MODULES = {95, 67, 95};

    public NumericBarcode(float widthMm, float heightMm, int textPosition, int kind, PrinterProfile printer, String code) throws EscPosBarcodeException {
        int length = LENGTHS[kind];
        if (!code.matches("[0-9]+") || (code.length() != length && code.length() != length + 1)) {
            throw new EscPosBarcodeException("Invalid barcode number: " + length + " or " + (length + 1) + " digits expected");
        }
        this.code = code.substring(0, length);
        this.barcodeType = TYPES[kind];
        this.textPosition = textPosition;
        this.height = LinearBarcode.mmToDots(heightMm);
        this.width = LinearBarcode.moduleWidth(widthMm, printer, MODULES[kind]);
    }

    @Override
    public int getCodeLength() {
        return this.code.length();
    }
}
