/*
 * Fixed symbol layout with ten columns; rows 0 to 8 report 156 codewords per row, and later rows
 * report 155.
 */
package barcode.pdf417;

public final class DefaultSymbolInfo extends SymbolInfo {
    public DefaultSymbolInfo() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    @Override
    public final int codewordForRow(int row) {
        if (row <= 8) {
            return 156;
        }
        return 155;
    }

    @Override
    public final int getColumnCount() {
        return 10;
    }
}
