/*
 * Keeps the generic type ArrayList<HistoryTransferModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistoryTransferModel;

import java.util.ArrayList;

class GetTransferHistoryResponse$1
  extends TypeToken<ArrayList<HistoryTransferModel>>
{
  GetTransferHistoryResponse$1() {}
}
