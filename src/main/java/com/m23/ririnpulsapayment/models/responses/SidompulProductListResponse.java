/*
 * Groups a successful reply's "data" object into categories. Each key is a category name whose
 * value is an array of product entries. Every product gets its category key set, and categories
 * with no products are left out. Failures are caught silently, keeping whatever categories were
 * built before the error.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;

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

public final class SidompulProductListResponse extends BaseResponse {
    /**
     * Final and never null. Categories appear in the order responseData.keys() yields the keys.
     */
    public final ArrayList<SidompulProdukKategoriModel> categories = new ArrayList<>();

    public SidompulProductListResponse(JSONObject json, Context c) throws InvalidAlgorithmParameterException,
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
                    Type listType = new TypeToken<ArrayList<SidompulProdukModel>>() {
                    }.getType();

                    // each key of "data" is a category holding its product list
                    Iterator<String> kategori_iterator = responseData.keys();
                    // An exception on any key stops the loop. The categories already added remain,
                    // and the remaining keys are never read.
                    while (kategori_iterator.hasNext()) {
                        String key = kategori_iterator.next();

                        // The key's value must be a JSON array, and GsonHelper maps it to product
                        // models using the TypeToken's element type.
                        ArrayList<SidompulProdukModel> extracted = (ArrayList<SidompulProdukModel>) gson.fromJson(responseData.getJSONArray(key).toString(), listType);
                        // Empty arrays produce no category, so {"a":[],"b":[x]} yields only
                        // category "b".
                        if (!extracted.isEmpty()) {
                            for (SidompulProdukModel each : extracted)
                                each.setKategori(key);

                            categories.add(new SidompulProdukKategoriModel(key, extracted));
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }
}
