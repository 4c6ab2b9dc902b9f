package h6;

import com.google.crypto.tink.shaded.protobuf.y_2;

/**
 * Stand-in for Tink's KeyTemplate proto under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter): w = newBuilder; p, q, r set the type URL, value and output prefix
 * of the template being built; t = getOutputPrefixType.
 */
public class v1_2 {
    public String typeUrl = "";
    public Object value;
    public l2_2 outputPrefixType = l2_2.UNKNOWN_PREFIX;

    public static y_2 w() {
        return new y_2(new v1_2());
    }

    public static void p(v1_2 template, String typeUrl) {
        template.typeUrl = typeUrl;
    }

    public static void q(v1_2 template, Object value) {
        template.value = value;
    }

    public static void r(v1_2 template, l2_2 outputPrefixType) {
        template.outputPrefixType = outputPrefixType;
    }

    public l2_2 t() {
        return outputPrefixType;
    }
}
