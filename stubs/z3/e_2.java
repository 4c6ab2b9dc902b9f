package z3;

/**
 * Stand-in for Tink's KeysetHandle under its shrunk name (KeysetManager internals merged into
 * app.core2.DelegatingAdapter; the int is the shrinker's merge tag): holds the keyset it was made
 * from.
 */
public class e_2 {
    public final Object keyset;

    public e_2(int kind, h6.a2_2 keyset) {
        this.keyset = keyset;
    }
}
