/*
 * Reads a single transfer status code from the data object. No check of the superclass status flag
 * is made, so data must be present in every reply or JSONException escapes the constructor.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.m23.ririnpulsapayment.activity.TransferSaldoActivity;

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

public final class TransferSaldoResponse extends BaseResponse {
    /**
     * Stays 0 when data has no status key.
     */
    public int transferStatus;

    public TransferSaldoResponse(JSONObject response, TransferSaldoActivity context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        JSONObject o = (JSONObject) this.response;
        JSONObject data = o.getJSONObject("data");
        // getInt throws if status holds a value that cannot be read as a number.
        if (data.has("status"))
            this.transferStatus = data.getInt("status");
    }
}
