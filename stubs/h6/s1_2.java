package h6;

/**
 * Stand-in for Tink's KeyData proto under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter): the type URL and serialized key of a key.
 */
public class s1_2 {
    public final String typeUrl;
    public final Object value;

    public s1_2(String typeUrl, Object value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
