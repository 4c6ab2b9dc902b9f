/*
 * Parses the "data" array of a successful response into the POS method list, after BaseResponse
 * has read the response.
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

public final class PosMethodResponse extends BaseResponse {
   /**
    * Stays null when success is false, so callers must check before iterating.
    */
   public ArrayList posMethods;

   public PosMethodResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, context);
      if (this.success) {
         // This step is unguarded: if data is missing or is not an array, JSONException propagates
         // out of the constructor.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetPosMethodResponse$1 gives the parser the list's element type, which a
         // plain class literal cannot carry.
         Type listType = (new GetPosMethodResponse$1()).getType();
         this.posMethods = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
