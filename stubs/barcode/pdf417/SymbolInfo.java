package barcode.pdf417;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

/**
 * ZXing's Data Matrix SymbolInfo (served, but with a package-private constructor and a lookup by
 * SymbolShapeHint) under the name of the encoder copy in barcode.pdf417: the size of one symbol.
 * lookup hands on to the served table.
 */
public class SymbolInfo {
    public final boolean rectangular;
    /** Data codewords the symbol holds. */
    public final int capacity;
    public final int errorCodewords;
    public final int matrixWidth;
    public final int matrixHeight;
    public final int dataRegions;
    public final int rsBlockData;
    public final int rsBlockError;

    public SymbolInfo(boolean rectangular, int capacity, int errorCodewords, int matrixWidth, int matrixHeight,
            int dataRegions, int rsBlockData, int rsBlockError) {
        this.rectangular = rectangular;
        this.capacity = capacity;
        this.errorCodewords = errorCodewords;
        this.matrixWidth = matrixWidth;
        this.matrixHeight = matrixHeight;
        this.dataRegions = dataRegions;
        this.rsBlockData = rsBlockData;
        this.rsBlockError = rsBlockError;
    }

    /** Number of interleaved Reed-Solomon blocks (ZXing getInterleavedBlockCount). */
    public int getColumnCount() {
        return capacity / rsBlockData;
    }

    /** Data codewords of interleaved block row (ZXing getDataLengthForInterleavedBlock). */
    public int codewordForRow(int row) {
        return rsBlockData;
    }

    /** The smallest symbol of shape that holds dataCodewords; none throws IllegalArgumentException. */
    public static SymbolInfo lookup(int dataCodewords, SymbolShape shape) {
        SymbolShapeHint hint = shape == null ? SymbolShapeHint.FORCE_NONE : SymbolShapeHint.valueOf(shape.name());
        com.google.zxing.datamatrix.encoder.SymbolInfo found =
                com.google.zxing.datamatrix.encoder.SymbolInfo.lookup(dataCodewords, hint);
        int blocks = found.getInterleavedBlockCount();
        return new SymbolInfo(found.getSymbolWidth() != found.getSymbolHeight(), found.getDataCapacity(),
                found.getErrorCodewords(), found.matrixWidth, found.matrixHeight,
                (found.getSymbolDataWidth() / found.matrixWidth) * (found.getSymbolDataHeight() / found.matrixHeight),
                found.getDataCapacity() / blocks, found.getErrorCodewords() / blocks);
    }
}
