package g8;

import com.google.zxing.BarcodeFormat;

/**
 * Stand-in for ZXing's BarcodeFormat under its shrunk name (the UPC-A writer merged into
 * app.core2.DelegatingAdapter); real is the served format of the same name.
 */
public enum a_2 {
    UPC_A,
    EAN_13;

    public BarcodeFormat real() {
        return BarcodeFormat.valueOf(name());
    }
}
