/*
 * Keeps the generic type ArrayList<OperatorModel> at runtime so Gson can parse a JSON array into
 * it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.OperatorModel;

import java.util.ArrayList;

class GetOperatorsResponse$1
  extends TypeToken<ArrayList<OperatorModel>>
{
  GetOperatorsResponse$1() {}
}
