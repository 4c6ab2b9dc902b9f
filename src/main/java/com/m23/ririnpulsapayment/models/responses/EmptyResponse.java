package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import org.json.JSONObject;

import base.BaseResponse;

public final class EmptyResponse extends BaseResponse {
    protected EmptyResponse() {
        super((JSONObject) null, (Context) null);
    }

    /** A reply that carries only its status and message (the base response's fields). */
    public EmptyResponse(JSONObject reply, Context context) throws Exception {
        super(reply, context);
    }

}
