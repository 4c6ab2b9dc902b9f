/*
 * Reads the updated number list from data.nomor of a successful reply by giving its JSON text to
 * Gson. A missing data or nomor key throws JSONException out of the constructor, because nothing
 * catches it.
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

public final class UpdateKolektifNomorResponse extends BaseResponse {

    /**
     * Null, not empty, when status is false, so callers must check before iterating.
     */
    public ArrayList nomorList;

    public UpdateKolektifNomorResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        // A null status throws NullPointerException during unboxing.
        if ((Boolean) this.status) {
            JSONObject o = (JSONObject) this.response;
            JSONObject data = o.getJSONObject("data");
            // The array is nested under data, unlike the replies that put the array directly in
            // data.
            JSONArray array = data.getJSONArray("nomor");
            String responseJson = array.toString();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // UpdateKolektifListNomorResponse$1().getType() supplies the element type, and an
            // empty nomor array gives an empty list.
            nomorList = (ArrayList) gson.fromJson(responseJson, new UpdateKolektifListNomorResponse$1().getType());
        }
    }
}
