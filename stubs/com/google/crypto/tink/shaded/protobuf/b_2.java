package com.google.crypto.tink.shaded.protobuf;

import app.core2.DelegatingAdapter;

/**
 * Stand-in for the shaded protobuf AbstractMessageLite, reached only through the message writer
 * branch of app.core2.DelegatingAdapter that no job calls. b(schema) is getSerializedSize(schema):
 * the message is written through the schema into a scratch stream and its length is returned.
 */
public class b_2 {

    public int b(f1_2 schema) {
        p_2 scratch = new p_2();
        schema.h(this, new DelegatingAdapter(scratch));
        return scratch.buffer.size();
    }
}
