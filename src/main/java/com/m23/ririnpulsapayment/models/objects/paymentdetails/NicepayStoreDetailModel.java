/*
 * Holds a va, bank and store_code as mutable strings and carries them through an Android Parcel.
 * The values are given to the constructor or changed later through the setters, and writeToParcel
 * and the Parcel constructor must keep the same field order.
 */
package com.m23.ririnpulsapayment.models.objects.paymentdetails;

import android.os.Parcel;

public class NicepayStoreDetailModel extends BaseDetailModel {

    public static final Creator<NicepayStoreDetailModel> CREATOR = new Creator<NicepayStoreDetailModel>() {
        @Override
        public NicepayStoreDetailModel createFromParcel(Parcel in) {
            return new NicepayStoreDetailModel(in);
        }

        @Override
        public NicepayStoreDetailModel[] newArray(int size) {
            return new NicepayStoreDetailModel[size];
        }
    };

    private String va, bank, store_code;

    /**
     * Stores the three values as given, so null arguments are kept as null and written to the
     * Parcel as null strings.
     */
    public NicepayStoreDetailModel(String va, String bank, String store_code) {
        this.va = va;
        this.bank = bank;
        this.store_code = store_code;
    }

    public String getBank() {
        return bank;
    }

    public String getStore_code() {
        return store_code;
    }

    public String getVa() {
        return va;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public void setVa(String va) {
        this.va = va;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(va);
        dest.writeString(bank);
        dest.writeString(store_code);
    }

    /**
     * Reads in the exact order va, bank, store_code used by writeToParcel; a mismatch would shift
     * the values into the wrong fields without any error.
     */
    public NicepayStoreDetailModel(Parcel in) {
        va = in.readString();
        bank = in.readString();
        store_code = in.readString();
    }

}
