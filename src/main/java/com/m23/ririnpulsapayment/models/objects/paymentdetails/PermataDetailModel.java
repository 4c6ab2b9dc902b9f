/*
 * Wraps a single va string and carries it through an Android Parcel; the value is set only by a
 * constructor and never changed afterwards.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class PermataDetailModel extends BaseDetailModel {

    public static final Creator<PermataDetailModel> CREATOR = new Creator<PermataDetailModel>() {
        @Override
        public PermataDetailModel createFromParcel(Parcel in) {
            return new PermataDetailModel(in);
        }

        @Override
        public PermataDetailModel[] newArray(int size) {
            return new PermataDetailModel[size];
        }
    };

    private String va;

    public PermataDetailModel(String va) {
        this.va = va;
    }

    public String getVa() {
        return va;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(va);
    }

    /**
     * Restores va from the single string written by writeToParcel, so a null va survives the round
     * trip as null.
     */
    public PermataDetailModel(Parcel in) {
        va = in.readString();
    }
}
