/*
 * Keeps the generic type ArrayList<HistoryRedeemModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistoryRedeemModel;

import java.util.ArrayList;

class GetRedeemsResponse$1 extends TypeToken<ArrayList<HistoryRedeemModel>> {
  GetRedeemsResponse$1() {}
}
