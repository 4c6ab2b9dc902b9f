package com.google.crypto.tink.shaded.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the shaded protobuf Internal under its shrunk name: a = Internal.UTF_8, the charset
 * protobuf encodes strings with.
 */
public final class f0_2 {

    public static final Charset a = StandardCharsets.UTF_8;

    private f0_2() {
    }
}
