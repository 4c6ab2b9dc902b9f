/*
 * Keeps the generic type ArrayList<RekeningModel> at runtime so Gson can parse a JSON array into
 * it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.RekeningModel;

import java.util.ArrayList;

class GetRekeningsResponse$1 extends TypeToken<ArrayList<RekeningModel>> {
  GetRekeningsResponse$1() {}
}
