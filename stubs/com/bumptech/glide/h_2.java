package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ViewTarget;

import v2.a_2;

/**
 * Stand-in for RequestBuilder under its shrunk name, wrapping the real one. Options set on it
 * (a_2) are applied when u(view) = into(view) starts the load; Q is the model and R tells that Q
 * was set (load(Q)).
 */
public class h_2 extends a_2 {
    public final RequestBuilder<?> builder;
    public Object Q;
    public boolean R;

    h_2(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    /** A request for resourceClass on the given manager. */
    public h_2(Glide glide, i_2 requestManager, Class<?> resourceClass, Context context) {
        this(requestManager.manager.as(resourceClass));
    }

    @Override
    public h_2 d(DiskCacheStrategy strategy) {
        super.d(strategy);
        return this;
    }

    @Override
    public h_2 i(int placeholderRes) {
        super.i(placeholderRes);
        return this;
    }

    @Override
    public h_2 e(int errorRes) {
        super.e(errorRes);
        return this;
    }

    @Override
    public h_2 o(Transformation<Bitmap> transformation, boolean isRequired) {
        super.o(transformation, isRequired);
        return this;
    }

    @Override
    public h_2 q(Transformation<Bitmap> transformation) {
        super.q(transformation);
        return this;
    }

    @Override
    public h_2 s(a_2 other) {
        super.s(other);
        return this;
    }

    /** into(view) */
    public ViewTarget<ImageView, ?> u(ImageView view) {
        RequestBuilder<?> request = R ? builder.load(Q) : builder;
        return request.apply(options).into(view);
    }
}
