package report;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for a Crashlytics report's immutable list of stack frames (Crashlytics is not served).
 */
public final class FrameList {
    public final List<Object> frames;

    public FrameList(List<?> frames) {
        this.frames = Collections.unmodifiableList(new ArrayList<Object>(frames));
    }
}
