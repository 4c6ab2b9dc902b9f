package com.google.crypto.tink.shaded.protobuf;

import app.core2.DelegatingAdapter;

/**
 * Stand-in for the shaded protobuf Schema, reached only through the message writer branch of
 * app.core2.DelegatingAdapter that no job calls: h(message, writer) = writeTo.
 */
public interface f1_2 {
    void h(Object message, DelegatingAdapter writer);
}
