package blocks;

/**
 * Stand-in for ZXing's Data Matrix Version.ECB (not public in the served zxing core): one group of
 * error-correction blocks, count blocks of dataCodewords data codewords each.
 */
public final class EcBlock {
    private final int count;
    private final int dataCodewords;

    public EcBlock(int count, int dataCodewords) {
        this.count = count;
        this.dataCodewords = dataCodewords;
    }

    public int getCount() {
        return count;
    }

    public int getDataCodewords() {
        return dataCodewords;
    }
}
