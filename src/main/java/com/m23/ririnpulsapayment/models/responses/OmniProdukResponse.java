/*
 * Builds a product list from the data array of a successful reply using Gson. It tolerates a null
 * or absent data key by keeping the list empty, and any other parse error is reported to
 * ErrorReporter rather than thrown.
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

public final class OmniProdukResponse extends BaseResponse {

    /**
     * Empty by default, which is what callers see for a false status, null data or a reported
     * failure.
     */
    public ArrayList omniProdukList = new ArrayList();

    public OmniProdukResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        super(response, context);
        try {
            // A null status throws on unboxing and is reported by the catch below.
            if ((Boolean) this.status) {
                // isNull is true both for a missing key and for JSON null, so neither reaches
                // getJSONArray and throws.
                if (!((JSONObject) this.response).isNull("data")) {
                    JSONObject o = (JSONObject) this.response;
                    JSONArray array = o.getJSONArray("data");
                    String responseJson = array.toString();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // GetOmniProdukResponse$1().getType() sets the element type, and an empty
                    // array gives an empty list.
                    omniProdukList = (ArrayList) gson.fromJson(responseJson, new GetOmniProdukResponse$1().getType());
                }
            }
        } catch (Exception e) {
            // Catches anything, including a data value that is present but not an array.
            reporting.ErrorReporter.getInstance().report(e);
        }
    }
}
