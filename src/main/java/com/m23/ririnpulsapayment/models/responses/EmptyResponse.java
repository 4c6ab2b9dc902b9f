package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;

import org.json.JSONObject;

import base.BaseResponse;

public final class EmptyResponse extends BaseResponse {
    protected EmptyResponse() {
        super((JSONObject) null, (Context) null);
    }

}
