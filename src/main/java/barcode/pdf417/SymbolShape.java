/*
 * Shape requested for a symbol, passed to SymbolInfo.lookup from EncoderContext.
 */
package barcode.pdf417;

public enum SymbolShape {
    FORCE_NONE,
    FORCE_SQUARE,
    FORCE_RECTANGLE
}
