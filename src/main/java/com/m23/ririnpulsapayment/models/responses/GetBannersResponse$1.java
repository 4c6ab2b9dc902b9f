/*
 * Keeps the generic type ArrayList<BannerModel> at runtime so Gson can parse a JSON array into it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.BannerModel;

import java.util.ArrayList;

class GetBannersResponse$1 extends TypeToken<ArrayList<BannerModel>> {
  GetBannersResponse$1() {}
}
