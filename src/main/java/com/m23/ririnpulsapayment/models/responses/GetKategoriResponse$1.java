/*
 * Keeps the generic type ArrayList<KategoriModel> at runtime so Gson can parse a JSON array into
 * it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.KategoriModel;

import java.util.ArrayList;

class GetKategoriResponse$1 extends TypeToken<ArrayList<KategoriModel>> {
  GetKategoriResponse$1() {}
}
