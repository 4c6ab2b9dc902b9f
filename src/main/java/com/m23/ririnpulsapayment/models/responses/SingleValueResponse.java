/*
 * Extracts one string from a reply into responseValue, and the mode argument chooses which field
 * is read. Modes differ in whether they check success, whether they read inside "data", and
 * whether errors are thrown, reported or ignored. responseValue stays null when the chosen field
 * is not read.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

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

public final class SingleValueResponse extends BaseResponse {
    /**
     * Null unless the selected mode finds its field.
     */
    public String responseValue;

    public SingleValueResponse(JSONObject json, Context c, int mode) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, c);

        // mode selects which single value is read from the response
        switch (mode) {
            // Mode 1 has no try block, so a missing "data" or "transaction_id" throws
            // JSONException to the caller.
            case 1:
                if ((boolean) success) {
                    responseValue = ((JSONObject) this.json).getJSONObject("data").getString("transaction_id");
                }
                break;
            case 2:
                try {
                    if ((boolean) success) {
                        // A null or absent "data" is skipped, leaving responseValue null without
                        // an error.
                        if (!((JSONObject) this.json).isNull("data")) {
                            responseValue = ((JSONObject) this.json).getJSONObject("data").getString("payment_code");
                        }
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
                break;
            case 3:
                try {
                    if ((boolean) success) {
                        // Errors in mode 3 are ignored, and a missing "popup" leaves responseValue
                        // null.
                        responseValue = ((JSONObject) this.json).getJSONObject("data").getString("popup");
                    }
                } catch (Exception e) {
                }
                break;
            case 4:
                try {
                    if ((boolean) success) {
                        // Mode 4 ignores errors in the same way as mode 3, but reads
                        // "runningtext".
                        responseValue = ((JSONObject) this.json).getJSONObject("data").getString("runningtext");
                    }
                } catch (Exception e) {
                }
                break;
            case 5:
                // Mode 5 does not check success, and it throws JSONException if "data" is not an
                // object.
                if (((JSONObject) this.json).getJSONObject("data").has("jumlah")) {
                    responseValue = ((JSONObject) this.json).getJSONObject("data").getString("jumlah");
                }
                break;
            case 6:
                // Mode 6 reads "tujuan" from the top level of the reply, not from "data", and it
                // ignores success.
                if (((JSONObject) this.json).has("tujuan")) {
                    responseValue = ((JSONObject) this.json).getString("tujuan");
                }
                break;
            default:
                if ((boolean) success) {
                    // Every mode number not listed above reads "token" here, and errors propagate
                    // to the caller.
                    responseValue = ((JSONObject) this.json).getJSONObject("data").getString("token");
                }
                break;
        }
    }


}
