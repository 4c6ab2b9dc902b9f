package app.core2;

/**
 * Stand-in for the library type that the shrinker merged into app.core2.KeyConfig's host field
 * (a component-registry path that nothing in the app builds); only the type is named.
 */
public class KolektifAdapter {
}
