package y3;

/**
 * Stand-in for the library object app.core2.DelegatingAdapter's a5 branch hands c and d on to
 * (a shrinker-merged branch no job reaches): it records the last value given to c and how often d
 * was called.
 */
public class d_2 {
    public int value;
    public int count;

    public void c(int value) {
        this.value = value;
    }

    public void d() {
        count++;
    }
}
