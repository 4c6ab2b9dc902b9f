/*
 * Holds one deposit ticket as five strings: id, time, bank, status and amount. Gson maps the id
 * from "idtiketdeposit". The object travels as a Parcel whose read order matches its write order.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class TiketDepositModel implements Parcelable {
    /**
     * Gson fills id from the key "idtiketdeposit"; the other fields are read under their own
     * names.
     */
    @SerializedName("idtiketdeposit")
    private String id;
    private String waktu;
    private String bank;
    private String status;
    private String nominal;

    /**
     * nominal is stored as a String, so callers must convert it themselves before doing any
     * arithmetic with it.
     */
    public TiketDepositModel(String id, String waktu, String bank, String status, String nominal) {
        this.id = id;
        this.waktu = waktu;
        this.bank = bank;
        this.status = status;
        this.nominal = nominal;
    }

    /**
     * Reads the fields in the order id, waktu, bank, status, nominal, the same order writeToParcel
     * uses.
     */
    public TiketDepositModel(Parcel in) {
        id = in.readString();
        waktu = in.readString();
        bank = in.readString();
        status = in.readString();
        nominal = in.readString();
    }

    public static final Creator<TiketDepositModel> CREATOR = new Creator<TiketDepositModel>() {
        @Override
        public TiketDepositModel createFromParcel(Parcel in) {
            return new TiketDepositModel(in);
        }

        @Override
        public TiketDepositModel[] newArray(int size) {
            return new TiketDepositModel[size];
        }
    };

    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getNominal() {
        return nominal;
    }

    public String getStatus() {
        return status;
    }

    public String getWaktu() {
        return waktu;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the five strings in the order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(waktu);
        dest.writeString(bank);
        dest.writeString(status);
        dest.writeString(nominal);
    }
}
