/*
 * Parses a successful response's "data" array into the kategori list. The constructor accepts a
 * KasirEditProdukActivity, which is passed on to BaseResponse.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.m23.ririnpulsapayment.activity.KasirEditProdukActivity;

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

public final class PosKategoriResponse extends BaseResponse {
   /**
    * Null unless success is true, so a failed response yields null rather than an empty list.
    */
   public ArrayList kategoris;

   public PosKategoriResponse(JSONObject object, KasirEditProdukActivity activity) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, activity);
      if (this.success) {
         // There is no try block here, so a missing or non-array data field surfaces as
         // JSONException from the constructor.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetPosKategoriResponse$1 keeps the generic element type of the list,
         // which a raw class literal would lose.
         Type listType = (new GetPosKategoriResponse$1()).getType();
         this.kategoris = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
