/*
 * Wraps a single payment_code string and carries it through an Android Parcel; the value is set
 * once by a constructor and exposed only through a getter.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class StoreDetailModel extends BaseDetailModel {

    public static final Creator<StoreDetailModel> CREATOR = new Creator<StoreDetailModel>() {
        @Override
        public StoreDetailModel createFromParcel(Parcel in) {
            return new StoreDetailModel(in);
        }

        @Override
        public StoreDetailModel[] newArray(int size) {
            return new StoreDetailModel[size];
        }
    };

    private String payment_code;

    public StoreDetailModel(String payment_code) {
        this.payment_code = payment_code;
    }

    public String getPayment_code() {
        return payment_code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payment_code);
    }

    /**
     * Reads the one string written by writeToParcel, so a null payment_code comes back as null.
     */
    public StoreDetailModel(Parcel in) {
        payment_code = in.readString();
    }
}
