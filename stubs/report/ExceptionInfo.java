package report;

/**
 * Stand-in for a Crashlytics report's exception part (Crashlytics is not served): type, optional
 * reason, stack frames, optional cause and how many nested causes were left out.
 */
public final class ExceptionInfo {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ExceptionInfo causedBy;
    public final Integer overflowCount;

    public ExceptionInfo(String type, String reason, FrameList frames, ExceptionInfo causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
