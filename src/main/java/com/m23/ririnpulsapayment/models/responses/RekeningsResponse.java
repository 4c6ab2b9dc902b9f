/*
 * Parses the "data" array of a successful response into the rekening list, after BaseResponse has
 * read the response.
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
import org.json.JSONException;
import org.json.JSONObject;

import base.BaseResponse;
import json.GsonHelper;

public final class RekeningsResponse extends BaseResponse {
   /**
    * The field initializer keeps this an empty list rather than null when success is false.
    */
   public ArrayList rekenings = new ArrayList();

   public RekeningsResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, context);
      if (this.success) {
         // There is no try block, so a missing or non-array data field throws JSONException out of
         // the constructor.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetRekeningsResponse$1 carries the list's generic element type, which a
         // raw class literal would lose.
         Type listType = (new GetRekeningsResponse$1()).getType();
         this.rekenings = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
