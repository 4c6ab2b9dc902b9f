/*
 * Converts the "data" array of a reply into a list of user models for the downline screen, which
 * is passed to the base constructor. Failures are swallowed, so downlines is an empty list rather
 * than null when "data" is absent or malformed.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.activity.DownlineListActivity;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import java.lang.reflect.Type;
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
import json.GsonHelper;

public final class DownlineResponse extends BaseResponse {
    public ArrayList<UserModel> downlines;

    public DownlineResponse(JSONObject json, DownlineListActivity a) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        super(json, a);
        // This default survives whenever the parse below throws.
        downlines = new ArrayList<>();


        try {
            // The array is read whether or not the reply reports success. A failed reply without a
            // "data" array simply leaves the list empty.
            JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
            GsonHelper gson = new GsonHelper();
            Type listType = new TypeToken<ArrayList<UserModel>>() {
            }.getType();
            // Gson builds the whole list in one call from the array's text, using the TypeToken to
            // keep the element type.
            downlines = (ArrayList<UserModel>) gson.fromJson(responseData.toString(), listType);

        } catch (Exception e) {
        }
    }
}
