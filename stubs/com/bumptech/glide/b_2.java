/*
 * Wraps Glide's request managers, obtained from a view, a context or the request manager
 * retriever, in i_2 objects that also carry the matching context.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Stand-in for Glide under its shrunk name: f(...) = with(...), c(context) = the request manager
 * retriever (f(context) / g(activity) = get).
 */
public final class b_2 {

    private b_2() {
    }

    public static i_2 f(View view) {
        return new i_2(Glide.with(view), view.getContext());
    }

    public static i_2 f(Context context) {
        return new i_2(Glide.with(context), context);
    }

    public static Retriever c(Context context) {
        return new Retriever(Glide.get(context).getRequestManagerRetriever());
    }

    public static final class Retriever {
        public final RequestManagerRetriever retriever;

        Retriever(RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        public i_2 f(Context context) {
            return new i_2(retriever.get(context), context);
        }

        public i_2 g(Activity activity) {
            RequestManager manager = activity instanceof FragmentActivity
                    ? retriever.get((FragmentActivity) activity) : retriever.get(activity);
            return new i_2(manager, activity);
        }
    }
}
