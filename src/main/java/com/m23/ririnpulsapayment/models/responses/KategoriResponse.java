/*
 * Turns the top-level data array of a successful reply into a list by passing the JSONArray's
 * string form to Gson. Nothing here catches parse failures, so a missing or non-array data key
 * throws JSONException out of the constructor.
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

public final class KategoriResponse extends BaseResponse {
    /**
     * Stays empty when status is false. On success it is replaced by the Gson result.
     */
    public ArrayList list = new ArrayList();

    public KategoriResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        // Unboxing a null status here throws NullPointerException to the caller.
        if ((Boolean) this.status) {
            JSONObject o = (JSONObject) this.response;
            JSONArray array = o.getJSONArray("data");
            String responseJson = array.toString();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // The element type comes from GetKategoriResponse$1().getType(), and an empty data
            // array gives an empty list.
            list = (ArrayList) gson.fromJson(responseJson, new GetKategoriResponse$1().getType());
        }
    }
}
