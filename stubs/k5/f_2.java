package k5;

/**
 * Stand-in for a Material-internal interface under its shrunk name that app.core2.DelegatingAdapter
 * declares (a shrinker-merged branch no job reaches; none of its members is called).
 */
public interface f_2 {
}
