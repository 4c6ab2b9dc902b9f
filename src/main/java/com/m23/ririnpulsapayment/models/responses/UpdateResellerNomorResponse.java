/*
 * Reads data.nomor into the reseller number list using Gson, whatever the superclass status says.
 * The final field is assigned unconditionally, so a reply lacking data or nomor throws
 * JSONException and no response object is created.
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

public final class UpdateResellerNomorResponse extends BaseResponse {

    /**
     * Final and set on every successful construction, so readers never see it unassigned.
     */
    public final ArrayList resellerNomorTujuanList;

    public UpdateResellerNomorResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        JSONObject o = (JSONObject) this.response;
        JSONObject data = o.getJSONObject("data");
        // Read without a status check, so failure replies must also carry data.nomor.
        JSONArray array = data.getJSONArray("nomor");
        String responseJson = array.toString();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // UpdateResellerNomorTujuanResponse$1().getType() supplies the element type, and an empty
        // nomor array gives an empty list.
        resellerNomorTujuanList = (ArrayList) gson.fromJson(responseJson, new UpdateResellerNomorTujuanResponse$1().getType());
    }
}
