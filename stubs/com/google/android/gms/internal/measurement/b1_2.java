package com.google.android.gms.internal.measurement;

/**
 * Stand-in for the measurement SDK's event listener wrapper, reached only through the
 * registerEventListener branch of app.core2.DelegatingAdapter that no job calls: it holds the
 * app-side listener it forwards to.
 */
public final class b1_2 {
    public final Object listener;

    public b1_2(Object listener) {
        this.listener = listener;
    }
}
