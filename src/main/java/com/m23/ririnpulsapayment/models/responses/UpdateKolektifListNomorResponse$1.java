/*
 * Keeps the generic type ArrayList<KolektifListNomorModel> at runtime so Gson can parse a JSON
 * array into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.KolektifListNomorModel;

import java.util.ArrayList;

class UpdateKolektifListNomorResponse$1
  extends TypeToken<ArrayList<KolektifListNomorModel>>
{
  UpdateKolektifListNomorResponse$1() {}
}
