package a5;

/**
 * Stand-in for a library callback interface under its shrunk name that app.core2.DelegatingAdapter
 * implements by handing c and d on to a y3.d_2 (a shrinker-merged branch no job reaches).
 */
public interface a_2 {
    void c(int value);

    void d();
}
