package app.loader;

/**
 * Stand-in for the library type taken by MultiPurposeHandler's kind-1 constructor (a branch the
 * shrinker merged into that class; nothing in the app builds that kind), which keeps it as its
 * payload.
 */
public interface ResourceLoader {
}
