/*
 * Parses a transaction history or recap reply into a list of clazz array elements. isRecap selects
 * the rekap or history array, and isSearch adds the total count for history. In recap mode it also
 * reads laba, hargajual and hargabeli and sums per-row counts and prices. Every parse step sits in
 * one try, so failures are reported, logged and printed, and the object keeps whatever was set
 * before the error.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;
import android.util.Log;

import com.m23.ririnpulsapayment.models.objects.HistoryRekapTransaksiModel;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;
import org.json.JSONObject;

import base.BaseResponse;

public final class RekapTransaksiResponse extends BaseResponse {

    /**
     * Set only when status is true, so it stays false after a failed or null-status reply.
     */
    public boolean recapMode;
    public ArrayList historyList = new ArrayList();

    /**
     * These recap totals are only set in recap mode and stay 0 otherwise.
     */
    public int transactionCount;
    public int totalPrice;
    /**
     * Only read for a non-recap search, and 0 in every other case.
     */
    public int total;
    public int profit;
    public int sellPrice;
    public int buyPrice;

    /**
     * clazz must be an array class because Gson's result is cast to Object[]. In recap mode its
     * element type must be HistoryRekapTransaksiModel for the loop below to cast.
     */
    public RekapTransaksiResponse(Class clazz, JSONObject response, boolean isSearch, boolean isRecap, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        super(response, context);
        try {
            if ((Boolean) this.status) {
                this.recapMode = isRecap;

                JSONObject o = (JSONObject) this.response;
                JSONObject data = o.getJSONObject("data");
                JSONArray array;
                if (recapMode) {
                    array = data.getJSONArray("rekap");
                } else {
                    array = data.getJSONArray("history");
                    if (isSearch) {
                        // A missing total throws before the history list is built, so historyList
                        // stays empty.
                        total = data.getInt("total");
                    }
                }
                String str = array.toString();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                Object[] objects = (Object[]) gson.fromJson(str, clazz);
                List l = Arrays.asList(objects);
                // Copied into a new ArrayList because Arrays.asList returns a fixed-size view.
                historyList = new ArrayList(l);

                if (recapMode) {
                    // Both counters are reset before summing, so if laba, hargajual or hargabeli
                    // is missing, the exception leaves them at 0.
                    transactionCount = 0;
                    totalPrice = 0;

                    profit = data.getInt("laba");
                    sellPrice = data.getInt("hargajual");
                    buyPrice = data.getInt("hargabeli");

                    // For example, rows with jumlah_transaksi 3 and 5 and total_harga 10000 and
                    // 25000 give transactionCount 8 and totalPrice 35000. Sums past the int range
                    // wrap around.
                    for (Object item : historyList) {
                        HistoryRekapTransaksiModel model = (HistoryRekapTransaksiModel) item;
                        transactionCount += model.getJumlah_transaksi();
                        totalPrice += model.getTotal_harga();
                    }
                }
            }
        } catch (Exception e) {
            // Errors go to ErrorReporter, the debug log and standard error, and construction
            // completes with partial state.
            reporting.ErrorReporter.getInstance().report(e);
            Log.d("kambing", e.toString());
            e.printStackTrace();
        }
    }
}
