/*
 * Keeps the generic type ArrayList<HadiahModel> at runtime so Gson can parse a JSON array into it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HadiahModel;

import java.util.ArrayList;

class GetRewardsResponse$1 extends TypeToken<ArrayList<HadiahModel>> {
  GetRewardsResponse$1() {}
}
