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

public final class PosRekeningResponse extends BaseResponse {
   /**
    * Null whenever success is false, because no default list is assigned.
    */
   public ArrayList rekeningList;

   public PosRekeningResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, context);
      if (this.success) {
         // There is no try block, so a missing or non-array data field throws JSONException to
         // whoever constructs this response.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetPosRekeningResponse$1 carries the generic element type that a raw
         // ArrayList class would lose.
         Type listType = (new GetPosRekeningResponse$1()).getType();
         this.rekeningList = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
