/*
 * Reads a purchase result from data. On success it copies the transaction id, message, transaction
 * status and optional balance, then tries to parse the nested product and operator objects. data
 * is fetched before status is checked, so a reply without data throws JSONException even when it
 * reports failure.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.m23.ririnpulsapayment.models.objects.OperatorModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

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

import base.BaseResponse;

public final class ProductPurchaseResponse extends BaseResponse {
    public String trxId;
    /**
     * Defaults to an empty string, which remains when the call fails or saldo is absent.
     */
    public String balance = "";

    /**
     * Comes from data.status and is separate from the superclass status flag.
     */
    public int transactionStatus;
    public ProductModel product;
    public OperatorModel operator;

    public ProductPurchaseResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(response, context);
        // Runs for both outcomes, so the data key is required even on failure.
        JSONObject o = (JSONObject) this.response;
        JSONObject data = o.getJSONObject("data");
        if ((Boolean) this.status) {
            // Becomes an empty string, not null, when idtrx is missing.
            this.trxId = data.has("idtrx") ? data.getString("idtrx") : "";
            // Overwrites the message field inherited from the superclass with data.pesan, and
            // throws if pesan is missing.
            this.message = data.getString("pesan");
            this.transactionStatus = data.getInt("status");
            if (data.has("saldo"))
                this.balance = String.valueOf(data.getInt("saldo"));

            if (data.has("data")) {
                try {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    // The nested data object must hold both produk and operator. If operator is
                    // missing after produk succeeds, product stays set while operator remains
                    // null.
                    this.product = (ProductModel) gson.fromJson(data.getJSONObject("data").getJSONObject("produk").toString(), ProductModel.class);
                    this.operator = (OperatorModel) gson.fromJson(data.getJSONObject("data").getJSONObject("operator").toString(), OperatorModel.class);
                } catch (Exception e) {
                    // Parse errors in the nested objects are reported, while the top-level fields
                    // already read are kept.
                    reporting.ErrorReporter.getInstance().report(e);
                }
            }
        }
    }
}
