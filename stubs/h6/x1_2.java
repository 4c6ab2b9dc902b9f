package h6;

import com.google.crypto.tink.shaded.protobuf.y_2;

/**
 * Stand-in for Tink's Keyset.Builder under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter): a protobuf builder whose message is an a2_2 keyset.
 */
public class x1_2 extends y_2 {
    public x1_2() {
        super(new a2_2());
    }
}
