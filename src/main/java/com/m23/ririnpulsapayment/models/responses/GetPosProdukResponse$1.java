/*
 * Keeps the generic type ArrayList<PosKategoriModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.PosKategoriModel;

import java.util.ArrayList;

class GetPosProdukResponse$1 extends TypeToken<ArrayList<PosKategoriModel>> {
  GetPosProdukResponse$1() {}
}
