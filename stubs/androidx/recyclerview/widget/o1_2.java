package androidx.recyclerview.widget;

/**
 * Stand-in for the ESC/POS printer library's parsed text line, which the shrinker placed under this
 * name: e is the text parser (a PrinterConfig) the line belongs to, through which the barcode
 * element of app.ui.MultiPurposeHandler reaches the printer.
 */
public class o1_2 {
    public Object e;

    public o1_2(Object parser) {
        this.e = parser;
    }
}
