package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for the shaded protobuf GeneratedMessageLite.Builder, reached only through the Tink
 * keyset-manager branch of app.core2.DelegatingAdapter that no job calls: m is the message being
 * built, c() = copyOnWrite, a() = build.
 */
public class y_2 {
    public Object m;

    public y_2(Object message) {
        this.m = message;
    }

    /** copyOnWrite: the message is built in place. */
    public void c() {
    }

    /** build */
    public Object a() {
        return m;
    }
}
