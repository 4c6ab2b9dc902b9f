/*
 * Parses the "data" array of a successful response into the list of destination numbers, after
 * BaseResponse has read the response.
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

public final class ResellerNomorTujuanResponse extends BaseResponse {
   /**
    * Null when success is false, since no empty-list default is assigned.
    */
   public ArrayList nomorTujuanList;

   public ResellerNomorTujuanResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, context);
      if (this.success) {
         // This step is unguarded: if data is missing or is not an array, JSONException reaches
         // the caller and no object is produced.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetResellerNomorTujuanResponse$1 gives the parser the element type that a
         // plain ArrayList class cannot carry.
         Type listType = (new GetResellerNomorTujuanResponse$1()).getType();
         this.nomorTujuanList = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
