package app.barcode;

/**
 * Stand-in for the ESC/POS printer library's barcode base class (library not served): what one
 * barcode prints as, the GS k system number (barcodeType), the GS H text position and the GS w /
 * GS h module width and height in dots. The kinds of barcode fill these in their constructors.
 */
public abstract class BarcodeData {
    public String code;
    public int barcodeType;
    public int textPosition;
    public int width;
    public int height;

    protected BarcodeData() {
    }

    /** The number of characters sent after the GS k header. */
    public int getCodeLength() {
        return this.code.length();
    }
}
