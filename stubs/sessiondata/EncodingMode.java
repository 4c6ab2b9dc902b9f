package sessiondata;

/**
 * Stand-in for Crashlytics' native session file provider (Crashlytics is not served): the files of
 * one native session, null when there are none, as for the shared empty instance.
 */
public final class EncodingMode {
    public final Object files;

    public EncodingMode(Object files) {
        this.files = files;
    }
}
