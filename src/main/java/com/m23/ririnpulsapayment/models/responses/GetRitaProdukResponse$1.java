/*
 * Keeps the generic type ArrayList<RitaProdukModel> at runtime; RitaProdukKategoriResponse uses it
 * to parse each category array.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.rita.RitaProdukModel;

import java.util.ArrayList;

class GetRitaProdukResponse$1
  extends TypeToken<ArrayList<RitaProdukModel>>
{
  GetRitaProdukResponse$1() {}
}
