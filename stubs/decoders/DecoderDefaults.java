package decoders;

/**
 * Stand-in for a barcode decoder's shared default settings object, which the shrinker's merged
 * messaging.CallbackHandler keeps as target for its type 3 (nothing builds that type).
 */
public final class DecoderDefaults {
    public static final DecoderDefaults DEFAULT = new DecoderDefaults();

    private DecoderDefaults() {
    }
}
