/*
 * Parses the "data" array of a successful response into the province list. Any parsing error is
 * sent to ErrorReporter instead of propagating.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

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

import reporting.ErrorReporter;
import base.BaseResponse;
import json.GsonHelper;

public final class ProvinsiResponse extends BaseResponse {
   /**
    * Starts empty, so a failed response or a parse error leaves callers with an empty list rather
    * than null.
    */
   public ArrayList provinsiList = new ArrayList();

   public ProvinsiResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
      super(object, context);

      // Catching every Exception keeps JSONException out of the throws clause and lets
      // construction finish after a malformed body.
      try {
         if (this.success) {
            JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
            GsonHelper gsonHelper = new GsonHelper();
            // The Type from GetProvinsiResponse$1 supplies the generic element type of the list to
            // the parser.
            Type listType = (new GetProvinsiResponse$1()).getType();
            this.provinsiList = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
         }
      } catch (Exception e) {
         ErrorReporter.getInstance().report(e);
      }

   }
}
