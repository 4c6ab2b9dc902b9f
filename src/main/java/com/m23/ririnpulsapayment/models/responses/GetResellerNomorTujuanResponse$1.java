/*
 * Keeps the generic type ArrayList<ResellerNomorTujuanModel> at runtime so Gson can parse a JSON
 * array into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.ResellerNomorTujuanModel;

import java.util.ArrayList;

class GetResellerNomorTujuanResponse$1
  extends TypeToken<ArrayList<ResellerNomorTujuanModel>>
{
  GetResellerNomorTujuanResponse$1() {}
}
