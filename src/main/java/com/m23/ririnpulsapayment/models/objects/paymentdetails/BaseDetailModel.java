/*
 * Provides an empty Parcelable base for the payment-detail models: it writes and reads nothing and
 * reports no special contents, so subclasses add their own fields, constructors and creators, and
 * a bare instance comes back from a Parcel as an empty object.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseDetailModel implements Parcelable {

    public static final Creator<BaseDetailModel> CREATOR = new Creator<BaseDetailModel>() {
        @Override
        public BaseDetailModel createFromParcel(Parcel in) {
            return new BaseDetailModel(in);
        }

        @Override
        public BaseDetailModel[] newArray(int size) {
            return new BaseDetailModel[size];
        }
    };

    public BaseDetailModel() {
    }

    public BaseDetailModel(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
