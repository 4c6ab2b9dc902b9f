/*
 * Fills a city list from the data array of a successful reply. The array is converted to text and
 * parsed with Gson. Exceptions raised while parsing, including a null status, are reported to
 * ErrorReporter, so the list can stay empty instead of the constructor failing.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseResponse;

public final class KotaResponse extends BaseResponse {

    /**
     * Initialized empty, so it is still usable after a false status or a reported parse error.
     */
    public ArrayList kotaList = new ArrayList();

    public KotaResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        super(response, context);
        try {
            // If status is null, the unboxing throws and the catch reports it, leaving kotaList
            // empty.
            if ((Boolean) this.status) {
                JSONObject o = (JSONObject) this.response;
                JSONArray array = o.getJSONArray("data");
                String responseJson = array.toString();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // GetKotaResponse$1().getType() gives Gson the target element type.
                kotaList = (ArrayList) gson.fromJson(responseJson, new GetKotaResponse$1().getType());
            }
        } catch (Exception e) {
            // After reporting, construction finishes normally with whatever fields were set before
            // the failure.
            reporting.ErrorReporter.getInstance().report(e);
        }
    }
}
