/*
 * Keeps the generic type ArrayList<ProductModel> at runtime so Gson can parse a JSON array into
 * that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.ProductModel;

import java.util.ArrayList;

class GetProdukByOperatorResponse$1 extends TypeToken<ArrayList<ProductModel>> {
  GetProdukByOperatorResponse$1() {}
}
