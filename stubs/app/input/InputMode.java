package app.input;

/**
 * Stand-in for a library enum that the shrinker merged into kind 7 of app.core.MultiTaskHelper;
 * no job builds that kind, so only the constant it names is kept.
 */
public enum InputMode {
    NUMERIC
}
