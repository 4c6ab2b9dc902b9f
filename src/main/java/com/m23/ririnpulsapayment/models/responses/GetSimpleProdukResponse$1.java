/*
 * Keeps the generic type ArrayList<SimpleProdukModel> at runtime so Gson can parse a JSON array
 * into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.simple.SimpleProdukModel;

import java.util.ArrayList;

class GetSimpleProdukResponse$1 extends TypeToken<ArrayList<SimpleProdukModel>> {
  GetSimpleProdukResponse$1() {}
}
