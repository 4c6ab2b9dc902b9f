/*
 * Keeps the generic type ArrayList<OmniProdukKategoriModel> at runtime so Gson can parse a JSON
 * array into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.omni.OmniProdukKategoriModel;

import java.util.ArrayList;

class GetOmniProdukResponse$1
  extends TypeToken<ArrayList<OmniProdukKategoriModel>>
{
  GetOmniProdukResponse$1() {}
}
