/*
 * Parses the "data" array of a successful response into the rewards list. The constructor accepts
 * a HadiahActivity, which is forwarded to BaseResponse.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.m23.ririnpulsapayment.activity.HadiahActivity;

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

public final class RewardsResponse extends BaseResponse {
   /**
    * Starts empty, so when success is false callers still get a list to iterate instead of null.
    */
   public ArrayList rewards = new ArrayList();

   public RewardsResponse(JSONObject object, HadiahActivity activity) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
      super(object, activity);
      if (this.success) {
         // There is no try block, so a missing or non-array data field throws JSONException out of
         // the constructor.
         JSONArray dataArray = ((JSONObject)this.json).getJSONArray("data");
         GsonHelper gsonHelper = new GsonHelper();
         // The Type from GetRewardsResponse$1 supplies the list's generic element type, which a
         // raw class literal would lose.
         Type listType = (new GetRewardsResponse$1()).getType();
         this.rewards = (ArrayList)gsonHelper.fromJson(dataArray.toString(), listType);
      }

   }
}
