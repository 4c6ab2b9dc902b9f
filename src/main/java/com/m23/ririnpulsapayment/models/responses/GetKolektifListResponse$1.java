/*
 * Keeps the generic type ArrayList<KolektifListModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.KolektifListModel;

import java.util.ArrayList;

class GetKolektifListResponse$1
  extends TypeToken<ArrayList<KolektifListModel>>
{
  GetKolektifListResponse$1() {}
}
