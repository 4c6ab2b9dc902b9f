/*
 * Keeps the generic type ArrayList<UserModel> at runtime so Gson can parse a JSON array into it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.UserModel;

import java.util.ArrayList;

class GetDownlineResponse$1
  extends TypeToken<ArrayList<UserModel>>
{
  GetDownlineResponse$1() {}
}
