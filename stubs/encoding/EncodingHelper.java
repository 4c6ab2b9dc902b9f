package encoding;

/**
 * Stand-in for the helpers of ZXing's Data Matrix high level encoder (not public in the served
 * zxing core).
 */
public final class EncodingHelper {
    private EncodingHelper() {
    }

    public static void throwIllegalChar(char ch) {
        throw new IllegalArgumentException("Illegal character: " + ch + " (0x" + Integer.toHexString(ch) + ')');
    }

    /**
     * The mode to go on with at position: currentMode while the next character is one that mode
     * writes without a shift (mode 3: X12 set, mode 2: text set), otherwise 0 (ASCII). Other modes
     * are kept.
     */
    public static int lookAhead(CharSequence message, int position, int currentMode) {
        if (position >= message.length()) {
            return 0;
        }
        char ch = message.charAt(position);
        boolean digitOrSpace = ch == ' ' || (ch >= '0' && ch <= '9');
        switch (currentMode) {
            case 3:
                return digitOrSpace || ch == '\r' || ch == '*' || ch == '>' || (ch >= 'A' && ch <= 'Z') ? currentMode : 0;
            case 2:
                return digitOrSpace || (ch >= 'a' && ch <= 'z') ? currentMode : 0;
            default:
                return currentMode;
        }
    }
}
