/*
 * Parses the "data" array of a successful payment-methods response into a list, after BaseResponse
 * has read the response.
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

import org.json.JSONException;
import org.json.JSONObject;

import base.BaseResponse;
import json.GsonHelper;

public final class PaymentMethodsResponse extends BaseResponse {
   /**
    * Left null when success is false, so callers must check success or null before iterating.
    */
   public ArrayList paymentMethods;

   public PaymentMethodsResponse(JSONObject object, Context context) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, context);
      if (this.success) {
         // The Type from GetPaymentMethodsResponse$1 carries the list's generic element type,
         // which a raw ArrayList class literal cannot express. A missing or non-array data field
         // throws JSONException to the caller.
         this.paymentMethods = (ArrayList)(new GsonHelper()).fromJson(((JSONObject)this.json).getJSONArray("data").toString(), (new GetPaymentMethodsResponse$1()).getType());
      }

   }
}
