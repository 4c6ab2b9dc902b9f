package l3;

import java.util.List;

/**
 * Stand-in for a library callback interface under its shrunk name that app.core2.DelegatingAdapter
 * implements (a shrinker-merged branch no job reaches). a is called with a list of results.
 */
public interface b_2 {
    void a(List list);
}
