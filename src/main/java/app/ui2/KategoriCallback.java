package app.ui2;

/**
 * Host of OtpMethodFragment (the login screen): sends the OTP the way the user picked.
 */
public interface KategoriCallback {
    void sendRequest(int type);
}
