package options;

/**
 * Stand-in for the Google Play services sign-in options merged into cart.TransferSaldoRequest:
 * only the default instance that its kind-3 constructor takes.
 */
public final class ClientOptions {
    /** The default options. */
    public static final ClientOptions ANDROID = new ClientOptions();

    private ClientOptions() {
    }
}
