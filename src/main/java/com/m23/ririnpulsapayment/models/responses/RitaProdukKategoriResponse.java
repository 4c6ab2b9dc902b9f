/*
 * Builds a list of RitaProdukKategoriModel from a response whose "data" object maps category names
 * to product arrays. The BaseResponse constructor runs first and supplies the success flag and
 * parsed json that this constructor reads. Each array is turned into RitaProdukModel objects by
 * GsonHelper, using the type from GetRitaProdukResponse$1. Every product is then tagged with its
 * category key, and the non-empty categories are collected.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukKategoriModel;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;

import java.lang.reflect.Type;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Iterator;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONObject;

import base.BaseResponse;
import json.GsonHelper;

public final class RitaProdukKategoriResponse
  extends BaseResponse
{
  /**
   * Stays empty when success is false, when "data" is missing or null, or when parsing fails
   * before the first category is added.
   */
  public final ArrayList kategoriList = new ArrayList();
  
  public RitaProdukKategoriResponse(JSONObject object, Context context)
    throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
  {
    super(object, context);
    // Any exception ends the parsing quietly: categories added before it stay in kategoriList, and
    // the constructor still returns normally.
    try
    {
      if (((Boolean) success) && (!((JSONObject) json).isNull("data")))
      {
        // every key of "data" is a category name holding its product array
        JSONObject data = ((JSONObject) json).getJSONObject("data");
        data.length();
        GsonHelper gsonHelper = new GsonHelper();
        Type type = new GetRitaProdukResponse$1().getType();
        Iterator keys = data.keys();
        for (;;)
        {
          if (!keys.hasNext()) {
            break;
          }
          String key = (String)keys.next();
          ArrayList products = (ArrayList)gsonHelper.fromJson(data.getJSONArray(key).toString(), type);
          // A category whose array is empty adds nothing. For example, data {"A":[p1,p2],"B":[]}
          // yields one entry, A, whose two products both get kategori "A".
          if (products.size() > 0)
          {
            Iterator productIterator = products.iterator();
            while (productIterator.hasNext()) {
              ((RitaProdukModel)productIterator.next()).setKategori(key);
            }
            kategoriList.add(new RitaProdukKategoriModel(key, products));
          }
        }
      }
    }
    catch (Exception e) {}
  }
}
