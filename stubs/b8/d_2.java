package b8;

/**
 * Stand-in for the size-bounded library cache AppUtils keeps in its static field sizedCache (a
 * shrinker-merged internal; nothing reads it): hands on to androidx.collection.LruCache.
 */
public class d_2 extends androidx.collection.LruCache<Object, Object> {
    public d_2(int maxSize) {
        super(maxSize);
    }
}
