/*
 * Keeps the generic type ArrayList<TiketDepositModel> at runtime so Gson can parse a JSON array
 * into it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.TiketDepositModel;

import java.util.ArrayList;

class GetTiketsResponse$1 extends TypeToken<ArrayList<TiketDepositModel>> {
  GetTiketsResponse$1() {}
}
