/*
 * Builds the operators list in one of three shapes, depending on the constructor. It holds wording
 * strings (mode 2), ProdukListItem rows with operator header rows (other modes), or OperatorModel
 * objects with their products. The list is a raw ArrayList, so callers must know which constructor
 * made it before casting elements. One constructor reuses and mutates a list passed in by the
 * caller instead of creating a new one.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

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
import org.json.JSONException;
import org.json.JSONObject;

import app.core.ActivityHost;
import reporting.ErrorReporter;
import base.BaseResponse;
import app.items.ProdukListItem;
import json.GsonHelper;
import app.payment2.AppUtils;

public final class OperatorListResponse extends BaseResponse {

    /**
     * The initializer runs after the base constructor, so each constructor starts from an empty
     * list. Element types differ by constructor.
     */
    public ArrayList operators = new ArrayList<>();

    public OperatorListResponse(JSONObject json, ActivityHost h, int mode) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, h);

        // Mode 2 yields plain strings. Any other mode yields list rows with headers.
        switch (mode) {
            case 2:
                try {
                    if ((boolean) success && !((JSONObject) this.json).isNull("data")) {
                        JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
                        // Each entry must be an object with a "wording" string. A failure part way
                        // through is reported, and the strings already added are kept.
                        for (int i = 0; i < responseData.length(); i++)
                            operators.add(responseData.getJSONObject(i).getString("wording"));
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
                break;
            default:
                // This branch has no try block, so a missing "data" array or field throws
                // JSONException out of the constructor.
                operators = new ArrayList<>();

                if ((boolean) success) {
                    JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
                    GsonHelper gson = new GsonHelper();

                    // a header item with the operator name is added whenever the operator changes
                    String last = "0";
                    // A header row is inserted whenever idoperator differs from the previous
                    // entry's. With ids A, A, B the list becomes header A, product, product,
                    // header B, product. The entries must be grouped by operator to get one header
                    // each, and the first entry gets a header unless its id is "0".
                    for (int i = 0; i < responseData.length(); i++) {
                        JSONObject produk_json = responseData.getJSONObject(i);
                        if (!last.equals(produk_json.getString("idoperator")))
                            operators.add(new ProdukListItem(produk_json.getString("namaoperator")));
                        last = produk_json.getString("idoperator");

                        // Each product row wraps a ProductModel mapped from the entry's full JSON
                        // text.
                        operators.add(new ProdukListItem((ProductModel) gson.fromJson(ProductModel.class, produk_json.toString())));
                    }
                }
        }

    }

    /**
     * Fills the caller's OperatorModel objects with products from "data". The caller's list itself
     * becomes operators, so the changes are visible through values. JSON errors propagate to the
     * caller.
     */
    public OperatorListResponse(JSONObject json, Context c, ArrayList<OperatorModel> values) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, c);

        if ((boolean) success) {
            JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");

            operators = values;
            // Products are cleared first, so repeated calls replace an operator's products rather
            // than adding duplicates.
            for (int i = 0; i < operators.size(); i++) {
                ((OperatorModel) operators.get(i)).emptyProduct();
            }
            for (int i = 0; i < responseData.length(); i++) {
                JSONObject produk_json = responseData.getJSONObject(i);

                // An entry goes to every operator whose id equals its "operator" field. An entry
                // with no matching operator is dropped.
                for (int p = 0; p < operators.size(); p++) {
                    // A missing "promo" counts as false, and a missing "hargapromo" falls back to
                    // "harga". For example, harga 5000 without hargapromo gives a promo price of
                    // 5000.
                    if (((OperatorModel) operators.get(p)).getOperatorid().equals(produk_json.getString("operator"))) {
                        ((OperatorModel) operators.get(p)).addProduct(new ProductModel(
                                produk_json.getString("kodeproduk"),
                                produk_json.getString("nama"),
                                produk_json.getString("deskripsi"),
                                produk_json.getInt("harga"),
                                produk_json.getInt("poin"),
                                produk_json.getBoolean("gangguan"),
                                produk_json.getBoolean("kosong"),
                                produk_json.has("promo") && produk_json.getBoolean("promo"),
                                produk_json.has("hargapromo") ?
                                        produk_json.getInt("hargapromo") :
                                        produk_json.getInt("harga"),
                                1).setOperatorid(((OperatorModel) operators.get(p)).getOperatorid()));
                    }
                }


            }
        }
    }

    /**
     * Maps the "data" array straight into OperatorModel objects. Failures are reported and leave
     * operators as the initial empty list.
     */
    public OperatorListResponse(JSONObject json, Context c) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        super(json, c);

        try {
            if ((boolean) success) {
                JSONArray responseData = ((JSONObject) this.json).getJSONArray("data");
                GsonHelper gson = new GsonHelper();
                Type listType = new TypeToken<ArrayList<OperatorModel>>() {
                }.getType();

                // The result replaces the initial list, and its elements are OperatorModel
                // instances.
                operators = (ArrayList) gson.fromJson(responseData.toString(), listType);
            }
        } catch (Exception e) {
            ErrorReporter.getInstance().report(e);
            // The failure is reported through both ErrorReporter and AppUtils, with the context
            // and a fixed label.
            AppUtils.reportError(c, "MainHomeFragment refreshSettings()", e);
        }
    }

}
