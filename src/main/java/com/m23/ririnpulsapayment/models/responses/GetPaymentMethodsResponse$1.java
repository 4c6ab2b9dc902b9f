/*
 * Keeps the generic type ArrayList<PaymentMethodKategoriModel> at runtime so Gson can parse a JSON
 * array into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.PaymentMethodKategoriModel;

import java.util.ArrayList;

class GetPaymentMethodsResponse$1
  extends TypeToken<ArrayList<PaymentMethodKategoriModel>>
{
  GetPaymentMethodsResponse$1() {}
}
