/*
 * Keeps the generic type ArrayList<DistrikModel> at runtime so Gson can parse a JSON array into
 * it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.DistrikModel;

import java.util.ArrayList;

class GetDistrikResponse$1 extends TypeToken<ArrayList<DistrikModel>> {
  GetDistrikResponse$1() {}
}
