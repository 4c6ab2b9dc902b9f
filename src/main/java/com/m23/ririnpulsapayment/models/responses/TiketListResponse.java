package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.activity.TopupActivity;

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

import api.BaseResponse;
import parsing.GsonHelper;

public final class TiketListResponse extends BaseResponse {

    public ArrayList<TiketModel> tickets;

    public TiketListResponse(JSONObject json, TopupActivity a) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, a);
        tickets = new ArrayList<>();

        if ((boolean) success) {
            JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
            GsonHelper gson = new GsonHelper();
            TypeToken<ArrayList<TiketModel>> listType = new TypeToken<ArrayList<TiketModel>>() {
            };
            tickets = (ArrayList<TiketModel>) gson.fromJson(responseData.toString(), listType.getType());


        }
    }

}
