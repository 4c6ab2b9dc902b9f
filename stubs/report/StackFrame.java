package report;

/**
 * Stand-in for Crashlytics' report model of one stack frame (Crashlytics is not served): program
 * counter, symbol, file, offset and importance, as the merged builder in
 * cart.TransferSaldoRequest.buildSymbol fills them.
 */
public final class StackFrame {
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public StackFrame(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
