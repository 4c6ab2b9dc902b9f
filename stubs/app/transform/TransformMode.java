package app.transform;

/**
 * Stand-in for the mode of a library configuration that the shrinker merged into
 * app.core.MultiTaskHelper (kind 5, buildConfig); no job of the app builds it.
 */
public enum TransformMode {
    DEFAULT
}
