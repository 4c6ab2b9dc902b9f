package app.printing;

/**
 * Stand-in for the ESC/POS printer library's text-parser column (library not served): the column
 * a parsed barcode tag sits in; line is the parser line (androidx.recyclerview.widget.o1_2) that
 * leads to the printer's configuration.
 */
public final class BarcodeContext {
    public final Object line;

    public BarcodeContext(Object line) {
        this.line = line;
    }
}
