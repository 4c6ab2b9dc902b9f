/*
 * Completes the OTP login once the Firebase token lookup ends. Either callback adds the client
 * public-key hex and the token, which is empty on failure, to the shared map, sets encrypt and
 * sends loginOtp.
 */
package api.request;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import dialog.AlertDialogBuilder;

import app.listener.ResponseListener;

import java.util.HashMap;

public final class FirebaseTokenListener implements OnFailureListener, OnSuccessListener<String> {
    final ApiRequest3 request;
    /**
     * Holds the keystore public-key hex, not the Firebase token, and is sent as key.
     */
    final String token;
    final HashMap params;
    final AlertDialogBuilder dialog;
    final ResponseListener listener;

    public FirebaseTokenListener(ApiRequest3 request, HashMap params, String token, AlertDialogBuilder dialog, ResponseListener listener) {
        this.request = request;
        this.params = params;
        this.token = token;
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception exception) {
        params.put("key", token);
        params.put("firebasetoken", "");
        request.encrypt = true;
        request.sendCommand("loginOtp", params, dialog, listener);
    }

    @Override
    public void onSuccess(String value) {
        params.put("key", token);
        params.put("firebasetoken", value);
        request.encrypt = true;
        request.sendCommand("loginOtp", params, dialog, listener);
    }
}
