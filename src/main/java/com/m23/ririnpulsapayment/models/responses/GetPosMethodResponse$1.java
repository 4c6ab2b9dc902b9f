/*
 * Keeps the generic type ArrayList<PosMethodModel> at runtime so Gson can parse a JSON array into
 * it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.PosMethodModel;

import java.util.ArrayList;

class GetPosMethodResponse$1 extends TypeToken<ArrayList<PosMethodModel>> {
  GetPosMethodResponse$1() {}
}
