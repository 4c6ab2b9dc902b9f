/*
 * Parses the "data" array into the produk list, using an ActivityHost that is forwarded to
 * BaseResponse. Any parsing error is reported rather than thrown.
 */
package com.m23.ririnpulsapayment.models.responses;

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
import org.json.JSONObject;

import app.core.ActivityHost;
import reporting.ErrorReporter;
import base.BaseResponse;
import json.GsonHelper;

public final class PosProdukResponse extends BaseResponse {
   /**
    * Starts empty, so when success is false or parsing throws before assignment, callers get an
    * empty list instead of null.
    */
   public ArrayList produkList = new ArrayList();

   public PosProdukResponse(JSONObject object, ActivityHost host) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      super(object, host);

      // Every Exception is caught here, which is why JSONException is absent from the throws
      // clause. The failure goes to ErrorReporter and construction still finishes.
      try {
         if (this.success) {
            JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
            GsonHelper gsonHelper = new GsonHelper();
            // The Type from GetPosProdukResponse$1 supplies the list's generic element type to the
            // parser.
            Type listType = (new GetPosProdukResponse$1()).getType();
            this.produkList = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
         }
      } catch (Exception e) {
         ErrorReporter.getInstance().report(e);
      }

   }
}
