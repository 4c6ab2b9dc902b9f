/*
 * Reads the purchase-price and profit totals from the "data" object of a successful response. Any
 * failure is reported to ErrorReporter instead of being thrown.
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
import org.json.JSONObject;

import reporting.ErrorReporter;
import base.BaseResponse;
import json.GsonHelper;

public final class PosTransactionsResponse extends BaseResponse {
    /**
     * Holds the server's hargabeli value. It stays 0 when success is false or when parsing fails
     * before it is set.
     */
    public int totalHargaBeli;
    /**
     * Read after totalHargaBeli, so a response with hargabeli but no laba leaves this at 0 while
     * totalHargaBeli holds the server value.
     */
    public int totalLaba;

    public PosTransactionsResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        super(object, context);
        new ArrayList<>();
        try {
            if (this.success) {
                JSONObject dataJson = ((JSONObject) this.json).getJSONObject("data");
                // History and total are read before either total is assigned. A response missing
                // either of them throws here, and both fields remain 0.
                JSONArray historyArray = dataJson.getJSONArray("history");
                dataJson.getInt("total");
                this.totalHargaBeli = dataJson.getInt("hargabeli");
                this.totalLaba = dataJson.getInt("laba");
                ArrayList historyList = (ArrayList) new GsonHelper().fromJson(historyArray.toString(), new GetPosTransactionsResponse$1().getType());
            }
        } catch (Exception e) {
            // Because every Exception is caught, JSONException is not declared. The constructor
            // completes even for a malformed body once the superclass has finished.
            ErrorReporter.getInstance().report(e);
        }
    }
}
