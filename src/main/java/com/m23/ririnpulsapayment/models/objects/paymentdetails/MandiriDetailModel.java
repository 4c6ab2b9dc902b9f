/*
 * Holds a bill_key and a biller_code as strings and carries them through an Android Parcel;
 * describeContents is inherited from the base and returns 0.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class MandiriDetailModel extends BaseDetailModel {

    public static final Creator<MandiriDetailModel> CREATOR = new Creator<MandiriDetailModel>() {
        @Override
        public MandiriDetailModel createFromParcel(Parcel in) {
            return new MandiriDetailModel(in);
        }

        @Override
        public MandiriDetailModel[] newArray(int size) {
            return new MandiriDetailModel[size];
        }
    };

    private String bill_key, biller_code;

    public MandiriDetailModel(String bill_key, String biller_code) {
        this.bill_key = bill_key;
        this.biller_code = biller_code;
    }

    public String getBill_key() {
        return bill_key;
    }

    public String getBiller_code() {
        return biller_code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bill_key);
        dest.writeString(biller_code);
    }

    /**
     * Reads must keep the write order of writeToParcel, bill_key then biller_code; swapping either
     * side would silently exchange the two values, since both are plain strings.
     */
    public MandiriDetailModel(Parcel in) {
        bill_key = in.readString();
        biller_code = in.readString();
    }
}
