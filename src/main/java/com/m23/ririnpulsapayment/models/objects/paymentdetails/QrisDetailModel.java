/*
 * Wraps a single qr_code string and carries it through an Android Parcel; the value is read-only
 * after construction because only a getter is exposed.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class QrisDetailModel extends BaseDetailModel {

    public static final Creator<QrisDetailModel> CREATOR = new Creator<QrisDetailModel>() {
        @Override
        public QrisDetailModel createFromParcel(Parcel in) {
            return new QrisDetailModel(in);
        }

        @Override
        public QrisDetailModel[] newArray(int size) {
            return new QrisDetailModel[size];
        }
    };

    private String qr_code;

    public QrisDetailModel(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getQr_code() {
        return qr_code;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(qr_code);
    }

    /**
     * Matches writeToParcel by reading exactly one string; adding a field later means adding a
     * write and a read in the same position.
     */
    public QrisDetailModel(Parcel in) {
        qr_code = in.readString();
    }
}
