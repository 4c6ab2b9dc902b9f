/*
 * Keeps the generic type ArrayList<HistoryPaymentModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.HistoryPaymentModel;

import java.util.ArrayList;

class GetPaymentHistoryResponse$1 extends TypeToken<ArrayList<HistoryPaymentModel>> {
  GetPaymentHistoryResponse$1() {}
}
