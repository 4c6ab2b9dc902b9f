/*
 * Reads the "data" object of a successful reply into a single transaction history model. The mode
 * argument picks a branch, but mode 1 and every other mode run the same steps. Parse errors are
 * reported to ErrorReporter rather than thrown, so transaction stays null on failure or when
 * success is false.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.ErrorReporter;
import base.BaseResponse;
import json.GsonHelper;

public final class HistoryTransactionResponse extends BaseResponse {

    /**
     * Null unless success is true and "data" parses as an object.
     */
    public HistoryTransaksiModel transaction;

    public HistoryTransactionResponse(JSONObject json, Context c, int mode) throws InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException,
            NoSuchProviderException, CertificateException,
            BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException, JSONException {
        super(json, c);

        // Both branches read "data" as one object and map it with GsonHelper. Because they behave
        // the same, any mode value gives the same result.
        switch (mode) {
            case 1:
                try {
                    if ((boolean) success) {
                        JSONObject data_json = ((JSONObject) this.json).getJSONObject("data");
                        // The object's text is handed to GsonHelper with the target class, and the
                        // result is cast to the model type.
                        transaction = (HistoryTransaksiModel) new GsonHelper().fromJson(HistoryTransaksiModel.class, data_json.toString());
                    }
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                }
                break;
            default:
                try {
                    if ((boolean) success) {
                        JSONObject data_json = ((JSONObject) this.json).getJSONObject("data");
                        transaction = (HistoryTransaksiModel) new GsonHelper().fromJson(HistoryTransaksiModel.class, data_json.toString());
                    }
                } catch (Exception e) {
                    // Errors are reported, not rethrown, so the caller must check transaction for
                    // null.
                    ErrorReporter.getInstance().report(e);
                }
                break;
        }

    }

}
