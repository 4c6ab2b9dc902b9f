package listener;

import request.TransactionRequest;

/**
 * Receives the PIN confirmation of PinConfirmFragment: the request carries the typed PIN, or the
 * fingerprint's cipher when biometric is set. The receiver sends its pending purchase with it.
 */
public interface PinCallback {
    void onPaymentResult(TransactionRequest request);
}
