/*
 * Keeps the generic type ArrayList<KotaModel> at runtime so Gson can parse a JSON array into it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.KotaModel;

import java.util.ArrayList;

class GetKotaResponse$1 extends TypeToken<ArrayList<KotaModel>> {
  GetKotaResponse$1() {}
}
