/*
 * Holds the mutable state of one encode pass: the checked message, a read position, and the
 * codewords written so far. Stages read characters through getCurrentChar and hasMore and append
 * with writeCodeword. updateSymbolInfo keeps symbolInfo big enough for the count so far, looking
 * it up by shape.
 */
package barcode.pdf417;

import java.nio.charset.StandardCharsets;

public final class EncoderContext {
    public final StringBuilder codewords;
    public final String message;
    /**
     * Starts at -1 before any stage has picked a next encoding.
     */
    public int newEncoding;
    public int position = 0;
    public SymbolShape shape;
    /**
     * Number of trailing message characters that hasMore treats as already consumed.
     */
    public int skipAtEnd;
    public SymbolInfo symbolInfo;

    public EncoderContext(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder builder = new StringBuilder(bytes.length);
        // characters that ISO-8859-1 cannot encode come out as '?'
        for (int i = 0; i < bytes.length; i++) {
            char ch = (char) (bytes[i] & 255);
            // A '?' byte is kept only when the source character is also '?'. For example "é"
            // becomes byte 0xE9 and is kept, while "€" has no ISO-8859-1 byte, comes out as '?',
            // and throws.
            if (ch != '?' || text.charAt(i) == '?') {
                builder.append(ch);
            } else {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
        }
        this.message = builder.toString();
        this.shape = SymbolShape.FORCE_NONE;
        this.codewords = new StringBuilder(text.length());
        this.newEncoding = -1;
    }

    public final int getCodewordCount() {
        return this.codewords.length();
    }

    public final char getCurrentChar() {
        return this.message.charAt(this.position);
    }

    public final boolean hasMore() {
        // With length 10 and skipAtEnd 2, positions 0 to 7 count as remaining.
        return this.position < this.message.length() - this.skipAtEnd;
    }

    public final void updateSymbolInfo(int codewordCount) {
        SymbolInfo current = this.symbolInfo;
        // Looks up a new symbol only when none is chosen yet or the count no longer fits. With
        // capacity 5, a count of 5 keeps the current symbol and 6 triggers SymbolInfo.lookup.
        if (current == null || codewordCount > current.capacity) {
            this.symbolInfo = SymbolInfo.lookup(codewordCount, this.shape);
        }
    }

    public final void writeCodeword(char codeword) {
        this.codewords.append(codeword);
    }
}
