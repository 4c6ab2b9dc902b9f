package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for the shaded protobuf ByteString, reached only through the key-building and message
 * writer branches of app.core2.DelegatingAdapter that no job calls. l(bytes, offset, length) is
 * copyFrom: a copy of that range as a k_2 (LiteralByteString); toByteArray() gives the bytes.
 */
public abstract class l_2 {

    protected l_2() {
    }

    public abstract byte[] toByteArray();

    public static k_2 l(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return new k_2(copy);
    }
}
