/*
 * Turns a server response into one Parcelable model, chosen by a numeric selector. The constructor
 * reads the success flag, json body and statusCode inherited from BaseResponse, then maps the
 * "data" object with GsonHelper into a POS setting, POS transaction, product, struk, user, payment
 * or payment detail. The user selector also updates or clears the signed-in user held on the App
 * instance. When success is false, model stays null.
 */
package com.m23.ririnpulsapayment.models.responses;

import android.content.Context;
import android.os.Parcelable;

import com.google.firebase.messaging.FirebaseMessaging;
import com.m23.ririnpulsapayment.models.common.App;
import com.m23.ririnpulsapayment.models.objects.PaymentDetailModel;
import com.m23.ririnpulsapayment.models.objects.PaymentModel;
import com.m23.ririnpulsapayment.models.objects.PosSettingModel;
import com.m23.ririnpulsapayment.models.objects.PosTransactionModel;
import com.m23.ririnpulsapayment.models.objects.ProductModel;
import com.m23.ririnpulsapayment.models.objects.StrukModel;
import com.m23.ririnpulsapayment.models.objects.UserModel;
import com.m23.ririnpulsapayment.models.objects.paymentdetails.BaseDetailModel;
import com.m23.ririnpulsapayment.utils.ViewUtils;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

import reporting.ErrorReporter;
import tasks.TaskCallback;
import base.BaseResponse;
import json.GsonHelper;

public final class MultiTypeDataResponse extends BaseResponse {
    /**
     * Its concrete class depends on the selector given to the constructor, so callers must cast to
     * the matching type. For example, it is a UserModel for 5 and a PaymentDetailModel for any
     * value outside 1 to 6.
     */
    public Parcelable model;

    // i selects which model the "data" object is parsed into; any other value parses a payment detail
    public MultiTypeDataResponse(JSONObject object, Context context, int i) throws InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, JSONException {
        super(object, context);
        switch (i) {
            // Selectors 1, 3, 4 and 6 and the success path of 5 have no try block. If the "data"
            // field is missing or is not an object, JSONException leaves the constructor instead
            // of being reported.
            case 1:
                if (success) {
                    this.model = (Parcelable) new GsonHelper().fromJson(PosSettingModel.class, ((JSONObject) this.json).getJSONObject("data").toString());
                    return;
                }
                return;
            case 2:
                // Unlike selector 1, this branch catches any parse failure and hands it to
                // ErrorReporter, so the constructor completes with model still null.
                try {
                    if (success) {
                        JSONObject dataJson = ((JSONObject) this.json).getJSONObject("data");
                        this.model = (Parcelable) new GsonHelper().fromJson(PosTransactionModel.class, dataJson.toString());
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    return;
                }
            case 3:
                if (success) {
                    this.model = (Parcelable) new GsonHelper().fromJson(ProductModel.class, ((JSONObject) this.json).getJSONObject("data").toString());
                    return;
                }
                return;
            case 4:
                if (success) {
                    this.model = (Parcelable) new GsonHelper().fromJson(StrukModel.class, ((JSONObject) this.json).getJSONObject("data").toString());
                    return;
                }
                return;
            case 5:
                if (success) {
                    this.model = (Parcelable) new GsonHelper().fromJson(UserModel.class, ((JSONObject) this.json).getJSONObject("data").toString());
                    ((App) context.getApplicationContext()).currentUser = (UserModel) this.model;
                    return;
                }
                // Model is cleared for every failure, whatever the status code; only the session
                // state below depends on the status.
                this.model = null;
                // Any failure other than 503 clears the signed-in user
                if (this.statusCode != 503) {
                    ((App) context.getApplicationContext()).currentUser = null;
                    // Example: a 401 failure clears currentUser, overwrites the stored token
                    // through ViewUtils.saveToken and then makes the FirebaseMessaging call below.
                    // A 503 failure returns straight away and keeps both.
                    ViewUtils.saveToken(context.getApplicationContext(), "");
                    FirebaseMessaging messaging = FirebaseMessaging.getInstance();
                    messaging.h.k(new TaskCallback(0));
                    return;
                }
                return;
            case 6:
                if (success) {
                    // The payment sits one level deeper, under data.transaksi, and a response
                    // without that object throws JSONException from here.
                    JSONObject transaksiJson = ((JSONObject) this.json).getJSONObject("data").getJSONObject("transaksi");
                    this.model = (Parcelable) new GsonHelper().fromJson(PaymentModel.class, transaksiJson.toString());
                    return;
                }
                return;
            default:
                // Parsing takes two passes. First the outer detail object becomes a
                // PaymentDetailModel, then its own nested detail is parsed again into a class
                // chosen by the payment method.
                try {
                    if (success) {
                        JSONObject detailJson = ((JSONObject) this.json).getJSONObject("data").getJSONObject("detail");
                        GsonHelper gsonHelper = new GsonHelper();
                        PaymentDetailModel paymentDetailModel = (PaymentDetailModel) gsonHelper.fromJson(PaymentDetailModel.class, detailJson.toString());
                        // Model is assigned before the nested parse. If that parse throws, the
                        // caught exception leaves model holding a PaymentDetailModel whose detail
                        // was never set.
                        this.model = paymentDetailModel;
                        String nestedDetail = detailJson.getJSONObject("detail").toString();
                        // The class from getDetailModel() decides which BaseDetailModel subtype
                        // the inner JSON becomes. If getMethod() returns null, the resulting
                        // exception is caught below like any other parse error.
                        paymentDetailModel.setDetail((BaseDetailModel) gsonHelper.fromJson(paymentDetailModel.getMethod().getDetailModel(), nestedDetail));
                        return;
                    }
                    return;
                } catch (Exception e) {
                    ErrorReporter.getInstance().report(e);
                    return;
                }
        }
    }
}
