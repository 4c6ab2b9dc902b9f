package com.google.crypto.tink.shaded.protobuf;

/**
 * Stand-in for the shaded protobuf LiteralByteString (a ByteString over its own byte array), what
 * l_2.l returns; reached only through the Tink key-building branch of app.core2.DelegatingAdapter
 * that no job calls.
 */
public class k_2 extends l_2 {
    public final byte[] bytes;

    public k_2(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public byte[] toByteArray() {
        return bytes.clone();
    }
}
