/*
 * Describes one bonus attached to an Omni product: a name, a quota and a validity text, decoded by
 * Gson from "name", "quota" and "validity". OmniProdukModel holds a list of these and rebuilds it
 * from a Parcel through CREATOR. The Parcel constructor reads the three strings in the same order
 * writeToParcel writes them.
 */
package com.m23.ririnpulsapayment.models.objects.omni;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class OmniBonusModel implements Parcelable {
    @SerializedName("name")
    private String nama;

    @SerializedName("quota")
    private String quota;

    /**
     * The JSON key "validity" lands in the field named durasi and is returned by getDurasi.
     */
    @SerializedName("validity")
    private String durasi;

    public OmniBonusModel(String nama, String quota, String durasi) {
        this.nama = nama;
        this.quota = quota;
        this.durasi = durasi;
    }

    public String getDurasi() {
        return durasi;
    }

    public String getNama() {
        return nama;
    }

    public String getQuota() {
        return quota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nama);
        parcel.writeString(quota);
        parcel.writeString(durasi);
    }

    /**
     * The three reads mirror writeToParcel. Because all three values are strings, swapping two
     * reads would exchange their values silently.
     */
    public OmniBonusModel(Parcel in) {
        nama = in.readString();
        quota = in.readString();
        durasi = in.readString();
    }

    public static final Creator<OmniBonusModel> CREATOR = new Creator<OmniBonusModel>() {
        public OmniBonusModel createFromParcel(Parcel in) {
            return new OmniBonusModel(in);
        }

        public OmniBonusModel[] newArray(int size) {
            return new OmniBonusModel[size];
        }
    };
}
