/*
 * Turns the "data" array of a reply into a list of district models through GsonHelper. Any parsing
 * failure is swallowed, which leaves districts as an empty list rather than null.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.DistrikModel;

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

public final class DistrictResponse extends BaseResponse {
    public ArrayList<DistrikModel> districts;

    public DistrictResponse(JSONObject json, Context c) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        super(json, c);
        // Set before the try block so callers get an empty list when "data" is missing or
        // unparsable.
        districts = new ArrayList<>();


        try {
            // The success flag is not consulted here. The reply only needs a "data" array, and a
            // missing or non-array value throws into the silent catch.
            JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
            GsonHelper gson = new GsonHelper();
            Type listType = new TypeToken<ArrayList<DistrikModel>>() {
            }.getType();
            // The parsed list replaces the empty default. When parsing throws, the empty default
            // remains.
            districts = (ArrayList<DistrikModel>) gson.fromJson(responseData.toString(), listType);

        } catch (Exception e) {
        }
    }
}
