package app.common;

/**
 * Stand-in for the host object of the shrinker's merged app.callback2.ActionDispatcher when it is
 * built with no arguments (kind 22, which every switch sends to its default branch). Nothing in
 * the app builds that instance; no member of the host is read.
 */
public final class DefaultHost {
}
