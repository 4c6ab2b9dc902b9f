/*
 * Parses data.list into the updated list with Gson for every reply, without checking the
 * superclass status flag. Because the field is final and assigned unconditionally, any missing
 * data or list key throws JSONException and no object is produced.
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

public final class UpdateKolektifResponse extends BaseResponse {

    /**
     * Final and always assigned in the constructor, so a constructed response never has this
     * unset.
     */
    public final ArrayList updatedKolektifList;

    public UpdateKolektifResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        JSONObject o = (JSONObject) this.response;
        JSONObject data = o.getJSONObject("data");
        // Required even for failed replies, since no status check guards this read.
        JSONArray array = data.getJSONArray("list");
        String responseJson = array.toString();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        // UpdateKolektifListResponse$1().getType() gives Gson the element type, and an empty array
        // yields an empty list.
        updatedKolektifList = (ArrayList) gson.fromJson(responseJson, new UpdateKolektifListResponse$1().getType());
    }
}
