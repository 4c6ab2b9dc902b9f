package i2;

/**
 * Stand-in for Glide's Resource under its shrunk name (the transcoder merged into
 * app.core.MultiTaskHelper): get = the resource, d = recycle.
 */
public interface f0_2 {
    Object get();

    void d();
}
