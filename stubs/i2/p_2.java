package i2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Stand-in for Glide's DiskCacheStrategy under its shrunk name, as the adapters read its constants
 * (declared ALL, NONE, DATA, RESOURCE, AUTOMATIC, so b = NONE and d = RESOURCE): the served values.
 */
public final class p_2 {
    public static final DiskCacheStrategy b = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy d = DiskCacheStrategy.RESOURCE;

    private p_2() {
    }
}
