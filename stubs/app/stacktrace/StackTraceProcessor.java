package app.stacktrace;

import app.trace.StackTraceFilter;

/**
 * Stand-in for Crashlytics' middle-out trimming strategy (Crashlytics is not served): a trace
 * longer than maxFrames keeps its first and last frames, maxFrames in all, and drops the middle.
 * kind is the merged class's role; 2 is this strategy, the only one built.
 */
public final class StackTraceProcessor implements StackTraceFilter {
    public final int maxFrames;
    public final int kind;

    public StackTraceProcessor(int maxFrames, int kind) {
        this.maxFrames = maxFrames;
        this.kind = kind;
    }

    @Override
    public StackTraceElement[] filterStackTrace(StackTraceElement[] stack) {
        if (stack.length <= maxFrames) {
            return stack;
        }
        int head = maxFrames / 2;
        int tail = maxFrames - head;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(stack, 0, trimmed, 0, head);
        System.arraycopy(stack, stack.length - tail, trimmed, head, tail);
        return trimmed;
    }
}
