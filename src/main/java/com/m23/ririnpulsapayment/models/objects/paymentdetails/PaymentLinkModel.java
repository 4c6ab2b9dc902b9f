/*
 * Wraps a single url string and carries it through an Android Parcel; the object exposes only a
 * getter, so the url does not change after construction.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class PaymentLinkModel extends BaseDetailModel {

    public static final Creator<PaymentLinkModel> CREATOR = new Creator<PaymentLinkModel>() {
        @Override
        public PaymentLinkModel createFromParcel(Parcel in) {
            return new PaymentLinkModel(in);
        }

        @Override
        public PaymentLinkModel[] newArray(int size) {
            return new PaymentLinkModel[size];
        }
    };

    private String url;

    public PaymentLinkModel(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Reads back the one string written by writeToParcel; a null url written there comes back as
     * null.
     */
    public PaymentLinkModel(Parcel in) {
        url = in.readString();
    }
}
