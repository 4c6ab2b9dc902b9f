/*
 * Holds a va and a bank string and carries them through an Android Parcel. Both values are fixed
 * at construction and exposed only through getters, and describeContents is overridden to return
 * 0.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class StandardBankDetailModel extends BaseDetailModel {

    public static final Creator<StandardBankDetailModel> CREATOR = new Creator<StandardBankDetailModel>() {
        @Override
        public StandardBankDetailModel createFromParcel(Parcel in) {
            return new StandardBankDetailModel(in);
        }

        @Override
        public StandardBankDetailModel[] newArray(int size) {
            return new StandardBankDetailModel[size];
        }
    };

    private String va, bank;

    public StandardBankDetailModel(String va, String bank) {
        this.va = va;
        this.bank = bank;
    }

    public String getBank() {
        return bank;
    }

    public String getVa() {
        return va;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(va);
        dest.writeString(bank);
    }

    /**
     * Reads va then bank, the same order writeToParcel writes them; swapping the order would
     * exchange the two values because both are strings.
     */
    public StandardBankDetailModel(Parcel in) {
        va = in.readString();
        bank = in.readString();
    }

}
