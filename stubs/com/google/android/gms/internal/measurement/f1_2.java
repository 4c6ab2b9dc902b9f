package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the measurement SDK's client, reached only through the registerEventListener branch
 * of app.core2.DelegatingAdapter that no job calls: a is its log tag, e the registered
 * (listener, wrapper) pairs, h the measurement service when connected (none here), b(task) runs a
 * task against the client.
 */
public class f1_2 {
    /** The measurement service's listener registration. */
    public interface Service {
        void registerOnMeasurementEventListener(b1_2 listener) throws RemoteException;
    }

    public final String a = "FA";
    public final List e = new ArrayList();
    public Service h;

    public void b(Runnable task) {
        task.run();
    }
}
