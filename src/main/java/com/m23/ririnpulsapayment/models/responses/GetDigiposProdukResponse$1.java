/*
 * Keeps the generic type ArrayList<DigiposProdukKategoriModel> at runtime so Gson can parse a JSON
 * array into that list.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.digipos.DigiposProdukKategoriModel;

import java.util.ArrayList;

class GetDigiposProdukResponse$1
  extends TypeToken<ArrayList<DigiposProdukKategoriModel>>
{
  GetDigiposProdukResponse$1() {}
}
