/*
 * Keeps the generic type ArrayList<HistoryTransaksiModel> at runtime so Gson can parse a JSON
 * array into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistoryTransaksiModel;

import java.util.ArrayList;

class GetTransaksiHistoryResponse$1 extends TypeToken<ArrayList<HistoryTransaksiModel>> {
  GetTransaksiHistoryResponse$1() {}
}
