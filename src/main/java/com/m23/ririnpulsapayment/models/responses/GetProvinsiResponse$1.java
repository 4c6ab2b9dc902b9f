/*
 * Keeps the generic type ArrayList<ProvinsiModel> at runtime so Gson can parse a JSON array into
 * it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.ProvinsiModel;

import java.util.ArrayList;

class GetProvinsiResponse$1 extends TypeToken<ArrayList<ProvinsiModel>> {
  GetProvinsiResponse$1() {}
}
