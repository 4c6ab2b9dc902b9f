/*
 * Loads the operator list from the data array of a successful reply via Gson, then removes null
 * elements. Parse errors are not caught, so a missing or non-array data key throws JSONException
 * to the caller. A false status leaves the initial empty list.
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
import java.util.Collections;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseResponse;

public final class OperatorsResponse extends BaseResponse {

    /**
     * Starts empty, so it is non-null after a false status.
     */
    public ArrayList operatorList = new ArrayList();

    public OperatorsResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        // A null status throws NullPointerException on unboxing.
        if ((Boolean) this.status) {
            JSONObject o = (JSONObject) this.response;
            JSONArray array = o.getJSONArray("data");
            String responseJson = array.toString();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            // GetOperatorsResponse$1().getType() supplies the element type.
            operatorList = (ArrayList) gson.fromJson(responseJson, new GetOperatorsResponse$1().getType());

            // Drop null entries left by the JSON parse
            operatorList.removeAll(Collections.singleton(null));
        }
    }
}
