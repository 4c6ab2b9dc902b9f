package app.ui2;

/**
 * Host of OtpFragment (the login screen), which sends the OTP request again when asked.
 */
public interface OtpListener {
    void sendRequest(int type);
}
