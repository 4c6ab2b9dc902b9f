/*
 * Turns the "data" array of a successful reply into a list of deposit ticket models for the top-up
 * screen. JSON errors are not caught here, so they reach the caller. tickets is empty rather than
 * null when success is false.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.activity.TopupActivity;
import com.m23.ririnpulsapayment.models.objects.TiketDepositModel;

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
import json.GsonHelper;

public final class TiketListResponse extends BaseResponse {

    /**
     * Starts as an empty list and is replaced only when success is true and parsing works.
     */
    public ArrayList<TiketDepositModel> tickets;

    public TiketListResponse(JSONObject json, TopupActivity a) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, a);
        // Set before the success check so a failed reply still gives callers an empty list.
        tickets = new ArrayList<>();

        if ((boolean) success) {
            // There is no try block, so a successful reply without a "data" array throws
            // JSONException out of the constructor.
            JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
            GsonHelper gson = new GsonHelper();
            TypeToken<ArrayList<TiketDepositModel>> listType = new TypeToken<ArrayList<TiketDepositModel>>() {
            };
            // The TypeToken keeps the element type, so Gson builds ticket models rather than
            // generic maps.
            tickets = (ArrayList<TiketDepositModel>) gson.fromJson(responseData.toString(), listType.getType());


        }
    }

}
