/*
 * Builds categories from a successful reply whose "data" object maps each category key to an array
 * of product entries. It sets each product's category, drops empty categories, and keeps
 * categories in key order. Unlike the silent variants, a failure is both reported to ErrorReporter
 * and printed, and categories built before the failure are kept.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;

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

import reporting.ErrorReporter;
import base.BaseResponse;
import json.GsonHelper;

public final class SimpleProductListResponse extends BaseResponse {
    /**
     * Final and never null, so callers may iterate it even after a failure.
     */
    public final ArrayList<SimpleProdukKategoriModel> categories = new ArrayList<>();

    public SimpleProductListResponse(JSONObject json, Context c) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        super(json, c);

        try {
            if ((boolean) success) {
                if (!((JSONObject) this.json).isNull("data")) {
                    JSONObject responseData = ((JSONObject) this.json).getJSONObject("data");
                    int kategori_len = responseData.length();

                    GsonHelper gson = new GsonHelper();
                    Type listType = new TypeToken<ArrayList<SimpleProdukModel>>() {
                    }.getType();

                    // each key of "data" is a category holding its product list
                    Iterator<String> kategori_iterator = responseData.keys();
                    // Keys are visited in the order responseData.keys() yields them, and that
                    // order becomes the category order.
                    while (kategori_iterator.hasNext()) {
                        String key = kategori_iterator.next();

                        // A non-array value under a key throws, which stops the loop and keeps
                        // earlier categories.
                        ArrayList<SimpleProdukModel> extracted = (ArrayList<SimpleProdukModel>) gson.fromJson(responseData.getJSONArray(key).toString(), listType);
                        // A key with an empty array adds no category, so callers never see an
                        // empty group.
                        if (!extracted.isEmpty()) {
                            for (SimpleProdukModel each : extracted)
                                each.setKategori(key);

                            categories.add(new SimpleProdukKategoriModel(key, extracted));
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The error is reported and also printed, and the constructor then returns normally.
            ErrorReporter.getInstance().report(e);
            e.printStackTrace();
        }
    }
}
