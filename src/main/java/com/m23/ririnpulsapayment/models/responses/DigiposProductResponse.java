/*
 * Parses a reply whose "data" object maps each category key to a JSON array of products, and
 * flattens every category's entries into one products list. The base constructor runs first and
 * supplies the success flag and the json read here. hasData tells callers whether any category key
 * was present. Parsing failures are caught and set hasData to false instead of propagating.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukKategoriModel;

import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import base.BaseResponse;
import json.GsonHelper;

public final class DigiposProductResponse extends BaseResponse {
    /**
     * Final and created before parsing, so it is never null. Entries are appended category by
     * category, in the order responseData.keys() yields the keys.
     */
    public final ArrayList<DigiposProdukKategoriModel> products;
    /**
     * This initializer runs after the base constructor, so the value stays false unless the data
     * object below has at least one key.
     */
    public Boolean hasData = false;

    public DigiposProductResponse(JSONObject json, Context c) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        super(json, c);
        products = new ArrayList<>();

        try {
            if ((boolean) success) {
                if (!((JSONObject) this.json).isNull("data")) {
                    JSONObject responseData = ((JSONObject) this.json).getJSONObject("data");
                    int kategori_len = responseData.length();

                    // This is true as soon as data has a key, even when every array is empty. For
                    // example, {"a":[]} gives hasData true with no products.
                    hasData = kategori_len > 0;

                    GsonHelper gson = new GsonHelper();
                    Type listType = new TypeToken<ArrayList<DigiposProdukKategoriModel>>() {
                    }.getType();

                    // products of all categories are collected into one list
                    Iterator<String> kategori_iterator = responseData.keys();
                    while (kategori_iterator.hasNext()) {
                        String key = kategori_iterator.next();

                        // Each key's value must be a JSON array. A non-array value throws, which
                        // ends the loop and keeps the products added so far.
                        ArrayList<DigiposProdukKategoriModel> extracted = (ArrayList<DigiposProdukKategoriModel>) gson.fromJson(responseData.getJSONArray(key).toString(), listType);
                        products.addAll(extracted);
                    }
                }
            } else {
                hasData = false;
            }

        } catch (Exception e) {
            // Products already appended stay in the list even though hasData is reset here.
            hasData = false;
        }
    }
}
