/*
 * Parses the "data" array of a successful response into the list of products for an operator,
 * after BaseResponse has read the response.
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

public final class ProdukByOperatorResponse extends BaseResponse {
   public ArrayList produkByOperator;

   public ProdukByOperatorResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, context);
      // Assigned an empty list after the superclass runs, so a failed response yields an empty
      // list rather than null.
      this.produkByOperator = new ArrayList();
      if (this.success) {
         // This step is unguarded: a missing or non-array data field throws JSONException to the
         // caller, and no object is produced.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetProdukByOperatorResponse$1 tells the parser the list's element type,
         // which a plain class literal cannot express.
         Type listType = (new GetProdukByOperatorResponse$1()).getType();
         this.produkByOperator = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
