package request;

/**
 * What the PIN step hands to the purchase or transfer it confirms: either the typed PIN, or, when
 * biometric is set, the cipher the fingerprint unlocked, which decrypts the PIN stored for
 * biometric use (ViewUtils.decrypt). kind is the request's role in the merged build; every screen
 * makes kind 3.
 */
public final class TransactionRequest {
    public final int kind;
    public boolean biometric;
    public Object pin;
    public Object cipher;

    public TransactionRequest(int kind) {
        this.kind = kind;
    }
}
