/*
 * Reads two string values from a reply, and which pair depends on the constructor and the mode
 * argument. Mode 1 reads a token and an optional "nomorcenter" value, and mode 2 reads "jumlah"
 * and "idtiket". The default mode and the Splash constructor both read two color strings cut to
 * their first seven characters. Fields not found stay null.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.m23.ririnpulsapayment.activity.Splash;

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

import reporting.ErrorReporter;
import base.BaseResponse;

public final class SettingsResponse extends BaseResponse {

    /**
     * Both fields are null until a branch below assigns them. For example, secondaryValue stays
     * null in mode 1 when "nomorcenter" is absent.
     */
    public String primaryValue, secondaryValue;

    public SettingsResponse(JSONObject json, Context c, int mode) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, c);

        // mode selects which pair of values is read from the response
        switch (mode) {
            case 1:
                if ((boolean) success) {
                    // Mode 1 has no try block, so a missing "data" object or "token" throws
                    // JSONException to the caller.
                    JSONObject responseData = ((JSONObject) this.json).getJSONObject("data");
                    primaryValue = responseData.getString("token");

                    if (responseData.has("nomorcenter"))
                        secondaryValue = responseData.getString("nomorcenter");
                }
                break;
            case 2:
                // Mode 2 skips the success check, and "data" must exist as an object or a
                // JSONException is thrown. Each key is read only if present.
                if (((JSONObject) this.json).getJSONObject("data").has("jumlah")) {
                    primaryValue = ((JSONObject) this.json).getJSONObject("data").getString("jumlah");
                }
                if (((JSONObject) this.json).getJSONObject("data").has("idtiket")) {
                    secondaryValue = ((JSONObject) this.json).getJSONObject("data").getString("idtiket");
                }
                break;
            default:
                try {
                    if ((boolean) success) {
                        JSONObject responseData = ((JSONObject) this.json).getJSONObject("data");
                        // Only the first seven characters are kept, so "#12345678" becomes
                        // "#123456". A shorter string throws inside the try, which is reported,
                        // and primaryValue stays null.
                        primaryValue = responseData.getString("primarycolor").substring(0, 7);
                        // If only this line fails, primaryValue keeps the value already assigned.
                        secondaryValue = responseData.getString("secondarycolor").substring(0, 7);
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
                break;
        }
    }

    /**
     * Performs the same color read as the default mode of the other constructor, but takes the
     * Splash activity as its context.
     */
    public SettingsResponse(JSONObject json, Splash s) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        super(json, s);

        try {
            if ((boolean) success) {
                JSONObject responseData = ((JSONObject) this.json).getJSONObject("data");
                // A string shorter than seven characters makes substring throw. The error is
                // reported and the remaining values stay unset.
                primaryValue = responseData.getString("primarycolor").substring(0, 7);
                secondaryValue = responseData.getString("secondarycolor").substring(0, 7);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
        }
    }

}
