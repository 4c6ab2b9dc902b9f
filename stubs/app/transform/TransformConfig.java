package app.transform;

/**
 * Stand-in for the library configuration that app.core.MultiTaskHelper.buildConfig makes from its
 * int and its TransformMode (merged library code; no job of the app builds it).
 */
public final class TransformConfig {
    public final int value;
    public final TransformMode mode;

    public TransformConfig(int value, TransformMode mode) {
        this.value = value;
        this.mode = mode;
    }
}
