package app.barcode;

import app.escpos.PrinterProfile;
import com.dantsu.escposprinter.exceptions.EscPosBarcodeException;

/**
 * Stand-in for the ESC/POS printer library's other barcodes (library not served): kind 0 is
 * CODE 128 (sent in its code set B), 1 CODE 39 and 2 UPC-E. It checks the code and fills the
 * BarcodeData fields that MultiPurposeHandler.printTo writes as GS H / GS w / GS h / GS k.
 */
public class LinearBarcode extends BarcodeData {
    // ESC/POS GS k barcode system numbers per kind.
    private static final int[] TYPES = {73, 69, 66};
    // Dots per millimetre of a 203 dpi receipt printer.
    private static final float DOTS_PER_MM = 8f;

    public LinearBarcode(float widthMm, float heightMm, int textPosition, int kind, PrinterProfile printer, String code) throws EscPosBarcodeException {
        int modules;
        switch (kind) {
            case 0:
                if (code.length() == 0 || !code.matches("[\\x20-\\x7E]+")) {
                    throw new EscPosBarcodeException("Invalid barcode: CODE 128 takes printable ASCII");
                }
                // "{B" selects code set B; every character then takes 11 modules, plus start,
                // check and stop symbols.
                this.code = "{B" + code;
                modules = (code.length() + 3) * 11 + 2;
                break;
            case 1:
                if (code.length() == 0 || !code.matches("[0-9A-Z \\-.$/+%]+")) {
                    throw new EscPosBarcodeException("Invalid barcode: CODE 39 takes 0-9, A-Z and - . $ / + % space");
                }
                this.code = code;
                // Each character plus the two * delimiters takes 13 modules with its gap.
                modules = (code.length() + 2) * 13;
                break;
            default:
                if (!code.matches("[0-9]+") || code.length() < 6 || code.length() > 8) {
                    throw new EscPosBarcodeException("Invalid barcode number: UPC-E takes 6 to 8 digits");
                }
                this.code = code;
                modules = 51;
                break;
        }
        this.barcodeType = TYPES[kind];
        this.textPosition = textPosition;
        this.height = mmToDots(heightMm);
        this.width = moduleWidth(widthMm, printer, modules);
    }

    @Override
    public int getCodeLength() {
        return this.code.length();
    }

    static int mmToDots(float mm) {
        return Math.max(1, Math.min(255, Math.round(mm * DOTS_PER_MM)));
    }

    /**
     * GS w takes the module width in dots, 1 to 6. A width of 0 asks for 70% of the paper; a
     * symbol that cannot fit even at one dot per module is refused.
     */
    static int moduleWidth(float widthMm, PrinterProfile printer, int modules) throws EscPosBarcodeException {
        int paperPx = printer.widthPx;
        int wantedPx = widthMm == 0f ? Math.round(paperPx * 0.7f) : Math.min(paperPx, Math.round(widthMm * DOTS_PER_MM));
        int module = wantedPx / modules;
        if (module < 1) {
            if (modules > paperPx) {
                throw new EscPosBarcodeException("Barcode is too long for the paper size.");
            }
            module = 1;
        }
        return Math.min(6, module);
    }
}
