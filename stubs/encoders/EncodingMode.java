package encoders;

import barcode.pdf417.EncoderContext;
import barcode.pdf417.EncodingStage;

/**
 * Stand-in for ZXing's Data Matrix C40-style encoder base (not public in the served zxing core):
 * characters become values of 0..39 that are packed three at a time into two codewords.
 * Subclasses say how one character is written and which mode they are.
 */
public abstract class EncodingMode implements EncodingStage {
    /** The shrinker's id of the merged encoder class. */
    public final int id;

    public EncodingMode(int id) {
        this.id = id;
    }

    /** Appends the values of ch and returns how many it appended. */
    public abstract int encodeChar(char ch, StringBuilder builder);

    /** The mode number (also the values per packed block the caller compares against). */
    public abstract int getMaxCodewords();

    @Override
    public void encode(EncoderContext context) {
        StringBuilder builder = new StringBuilder();
        while (context.hasMore()) {
            char ch = context.getCurrentChar();
            context.position++;
            encodeChar(ch, builder);
            if (builder.length() % 3 == 0) {
                writeBlock(context, builder);
            }
        }
        flush(context, builder);
    }

    /** Writes the values still pending, padded with zeros to a whole block, and returns to ASCII. */
    public void flush(EncoderContext context, StringBuilder builder) {
        if (builder.length() > 0) {
            while (builder.length() % 3 != 0) {
                builder.append((char) 0);
            }
            while (builder.length() >= 3) {
                writeBlock(context, builder);
            }
        }
        if (context.hasMore()) {
            context.writeCodeword('\u00fe');
        }
        context.newEncoding = 0;
    }

    /** Packs the first three values as 1600*a + 40*b + c + 1 into two codewords and drops them. */
    public static void writeBlock(EncoderContext context, StringBuilder builder) {
        int value = 1600 * builder.charAt(0) + 40 * builder.charAt(1) + builder.charAt(2) + 1;
        context.writeCodeword((char) (value / 256));
        context.writeCodeword((char) (value % 256));
        builder.delete(0, 3);
    }
}
