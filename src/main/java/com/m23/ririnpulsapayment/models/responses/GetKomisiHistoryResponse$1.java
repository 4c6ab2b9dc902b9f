/*
 * Keeps the generic type ArrayList<HistoryKomisiModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistoryKomisiModel;

import java.util.ArrayList;

class GetKomisiHistoryResponse$1 extends TypeToken<ArrayList<HistoryKomisiModel>> {
  GetKomisiHistoryResponse$1() {}
}
