/*
 * Keeps the generic type ArrayList<PosTransactionModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;

import java.util.ArrayList;

class GetPosTransactionsResponse$1
  extends TypeToken<ArrayList<PosTransactionModel>>
{
  GetPosTransactionsResponse$1() {}
}
