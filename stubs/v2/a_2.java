package v2;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for Glide's BaseRequestOptions under its shrunk name: each option is applied to a real
 * RequestOptions, which a load applies in the end. d = diskCacheStrategy, i = placeholder,
 * e = error, o / q = transform, s = apply (another set of options on top of these).
 */
public class a_2 {
    public RequestOptions options = new RequestOptions();

    public a_2 d(DiskCacheStrategy strategy) {
        options = options.diskCacheStrategy(strategy);
        return this;
    }

    public a_2 i(int placeholderRes) {
        options = options.placeholder(placeholderRes);
        return this;
    }

    public a_2 e(int errorRes) {
        options = options.error(errorRes);
        return this;
    }

    /** transform(transformation, isRequired) */
    public a_2 o(Transformation<Bitmap> transformation, boolean isRequired) {
        options = isRequired ? options.transform(transformation) : options.optionalTransform(transformation);
        return this;
    }

    public a_2 q(Transformation<Bitmap> transformation) {
        return o(transformation, true);
    }

    public a_2 s(a_2 other) {
        options = options.apply(other.options);
        return this;
    }
}
