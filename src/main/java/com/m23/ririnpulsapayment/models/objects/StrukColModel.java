/*
 * Holds one row of a receipt: a label, a value and an int type that the receipt builders in
 * StrukModel set. It can be sent as a Parcel, with the fields read in the order they are written.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class StrukColModel implements Parcelable {
    private String nama;
    private String value;
    /**
     * The StrukModel builders use 0 for normal rows, 1 for the total or nominal row, and 7 for
     * rows with an empty label and empty value placed between sections.
     */
    private int tipe;

    public StrukColModel(String nama, String value, int tipe) {
        this.nama = nama;
        this.value = value;
        this.tipe = tipe;
    }

    /**
     * Reads nama, value and tipe in the same order that writeToParcel writes them.
     */
    public StrukColModel(Parcel in) {
        nama = in.readString();
        value = in.readString();
        tipe = in.readInt();
    }

    public static final Creator<StrukColModel> CREATOR = new Creator<StrukColModel>() {
        @Override
        public StrukColModel createFromParcel(Parcel in) {
            return new StrukColModel(in);
        }

        @Override
        public StrukColModel[] newArray(int size) {
            return new StrukColModel[size];
        }
    };

    public String getNama() {
        return nama;
    }

    public int getTipe() {
        return tipe;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nama);
        dest.writeString(value);
        dest.writeInt(tipe);
    }
}
