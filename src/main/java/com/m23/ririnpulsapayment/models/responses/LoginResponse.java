/*
 * Reads the login result from data. On success it requires hp, auth, authkey and registered, and
 * reads user only if present. On failure it takes the try counter. Required keys use getString and
 * getBoolean, so a missing one throws JSONException to the caller. The optional user parse is
 * isolated, so its errors are only reported.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.m23.ririnpulsapayment.activity.LoginActivity;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseResponse;

public final class LoginResponse extends BaseResponse {

    /**
     * Null when status is false, when data has no user key, or when the Gson parse fails.
     */
    public UserModel user;
    public String authToken;
    public String authKey;
    /**
     * Stays 0 on success; on failure it is data.try, or 0 if that cannot be read.
     */
    public int tryCount;
    /**
     * Boxed, so it is null whenever status is false.
     */
    public Boolean registered;

    public LoginResponse(JSONObject response, LoginActivity context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        // A null status throws NullPointerException here before any field is set.
        if ((Boolean) status) {
            JSONObject o = (JSONObject) this.response;
            JSONObject data = o.getJSONObject("data");
            // Fails with a JSONException when the phone number is missing
            data.getString("hp");
            // The fields are set in order, so a JSONException on a later key leaves the earlier
            // ones assigned, although the exception aborts construction.
            this.authToken = data.getString("auth");
            this.authKey = data.getString("authkey");
            // getBoolean also accepts the strings "true" and "false", ignoring case, and throws
            // JSONException for other values.
            this.registered = data.getBoolean("registered");
            if (data.has("user")) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    this.user = (UserModel) gson.fromJson(data.getJSONObject("user").toString(), UserModel.class);
                } catch (Exception e) {
                    reporting.ErrorReporter.getInstance().report(e);
                }
            }
        }

        else {
            try {
                // For example, data {"try": 2} gives tryCount 2. A missing data or try key throws,
                // which the catch turns into 0.
                tryCount = ((JSONObject) this.response).getJSONObject("data").getInt("try");
            }
            catch (Exception e) {
                tryCount = 0;
            }

        }
    }

    @Override
    public final String getDisplayText() {
        // Always returns null for this response type.
        return null;
    }
}
