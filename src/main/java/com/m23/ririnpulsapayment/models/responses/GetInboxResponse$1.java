/*
 * Keeps the generic type ArrayList<InboxModel> at runtime so Gson can parse a JSON array into it.
 */
package com.m23.ririnpulsapayment.models.responses;

import com.google.gson.reflect.TypeToken;
import com.m23.ririnpulsapayment.models.objects.InboxModel;

import java.util.ArrayList;

class GetInboxResponse$1 extends TypeToken<ArrayList<InboxModel>> {
  GetInboxResponse$1() {}
}
