/*
 * Builds the inbox list from a server reply. The superclass constructor fills status and response
 * first. When status is true, the data.history array is turned back into a JSON string and Gson
 * converts it to a list. Any exception in that step goes to ErrorReporter instead of leaving the
 * constructor.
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

import base.BaseResponse;

/**
 * Inbox list taken from the "history" array of "data". When status is false the list stays empty.
 */
public final class InboxResponse extends BaseResponse {

    /**
     * Starts empty, so callers can iterate it even when status is false or parsing fails before
     * the assignment.
     */
    public ArrayList list = new ArrayList();

    public InboxResponse(JSONObject response, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        super(response, context);
        try {
            // A null status makes this unboxing throw NullPointerException, which the catch below
            // reports.
            if ((Boolean) this.status) {
                JSONObject o = (JSONObject) this.response;
                JSONArray array = o.getJSONObject("data").getJSONArray("history");
                String responseJson = array.toString();
                com.google.gson.Gson gson = new com.google.gson.Gson();
                // The list is replaced, not appended to, and an empty history array yields an
                // empty list.
                list = (ArrayList) gson.fromJson(responseJson, new GetInboxResponse$1().getType());
            }
        } catch (Exception e) {
            reporting.ErrorReporter.getInstance().report(e);
        }
    }
}
