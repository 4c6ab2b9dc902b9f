package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Stand-in for the measurement SDK's client task, reached only through the registerEventListener
 * branch of app.core2.DelegatingAdapter that no job calls: kind 1 registers the event listener with
 * the client's service once there is one.
 */
public final class r0_2 implements Runnable {
    public final f1_2 client;
    public final b1_2 listener;
    public final int kind;

    public r0_2(f1_2 client, b1_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (client.h != null) {
            try {
                client.h.registerOnMeasurementEventListener(listener);
            } catch (RemoteException e) {
                android.util.Log.w(client.a, "Failed to register event listener.", e);
            }
        }
    }
}
