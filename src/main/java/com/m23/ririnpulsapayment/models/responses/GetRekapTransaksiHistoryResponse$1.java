/*
 * Keeps the generic type ArrayList<HistoryRekapTransaksiModel> at runtime so Gson can parse a JSON
 * array into a list of those records.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistoryRekapTransaksiModel;

import java.util.ArrayList;

class GetRekapTransaksiHistoryResponse$1
  extends TypeToken<ArrayList<HistoryRekapTransaksiModel>>
{
  GetRekapTransaksiHistoryResponse$1() {}
}
