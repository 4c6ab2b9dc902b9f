/*
 * Keeps the generic type ArrayList<SidompulProdukModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.sidompul.SidompulProdukModel;

import java.util.ArrayList;

class GetSidompulProdukResponse$1
  extends TypeToken<ArrayList<SidompulProdukModel>>
{
  GetSidompulProdukResponse$1() {}
}
