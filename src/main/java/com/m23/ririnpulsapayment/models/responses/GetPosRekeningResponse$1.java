/*
 * Keeps the generic type ArrayList<PosRekeningModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.PosRekeningModel;

import java.util.ArrayList;

class GetPosRekeningResponse$1 extends TypeToken<ArrayList<PosRekeningModel>> {
  GetPosRekeningResponse$1() {}
}
