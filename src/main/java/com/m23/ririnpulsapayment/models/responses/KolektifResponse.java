/*
 * Converts the data array of a successful reply into a list with Gson, using the array's
 * serialized string as input. A malformed or missing data key throws JSONException straight out of
 * the constructor, because no catch surrounds the parse.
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
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseResponse;

public final class KolektifResponse extends BaseResponse {

    /**
     * Remains null, not empty, whenever status is false, so every reader must check for null.
     */
    public ArrayList kolektifList;

    public KolektifResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        // Unboxing a null status throws NullPointerException rather than skipping the parse.
        if ((Boolean) this.status) {
            JSONObject o = (JSONObject) this.response;
            JSONArray array = o.getJSONArray("data");
            String responseJson = array.toString();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // GetKolektifListResponse$1().getType() supplies the element type that Gson builds.
            kolektifList = (ArrayList) gson.fromJson(responseJson, new GetKolektifListResponse$1().getType());
        }
    }
}
