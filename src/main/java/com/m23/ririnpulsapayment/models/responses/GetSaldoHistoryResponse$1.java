/*
 * Keeps the generic type ArrayList<HistorySaldoModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistorySaldoModel;

import java.util.ArrayList;

class GetSaldoHistoryResponse$1 extends TypeToken<ArrayList<HistorySaldoModel>> {
  GetSaldoHistoryResponse$1() {}
}
