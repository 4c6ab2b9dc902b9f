package com.bumptech.glide;

import android.content.Context;

/**
 * Stand-in for RequestManager under its shrunk name, wrapping the real one: n(url) / m(resId) =
 * load; l is Glide and m the context, as a new h_2 request takes them.
 */
public final class i_2 {
    public final RequestManager manager;
    public final Glide l;
    public final Context m;

    public i_2(RequestManager manager, Context context) {
        this.manager = manager;
        this.l = Glide.get(context);
        this.m = context;
    }

    public h_2 n(String url) {
        return new h_2(manager.load(url));
    }

    public h_2 m(int resourceId) {
        return new h_2(manager.load(Integer.valueOf(resourceId)));
    }
}
