/*
 * Describes one quota entry as six strings (subclass, name, class, validity period, quota amount
 * and highlight), several of them renamed from their JSON keys. DigiposProdukModel holds a list of
 * these and rebuilds it from a Parcel through CREATOR. The Parcel order follows the constructor's
 * parameter order, not the field declaration order.
 */
package com.m23.ririnpulsapayment.models.objects.digipos;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class QuotaModel implements Parcelable {
    @SerializedName("subclass")
    private String sub;

    @SerializedName("name")
    private String nama;

    @SerializedName("class")
    private String kategori;

    @SerializedName("validity_period")
    private String period;

    /**
     * quota and highlight have no SerializedName, so Gson reads them from the JSON keys "quota"
     * and "highlight".
     */
    private String quota;

    private String highlight;

    /**
     * kategori comes last among the parameters even though it is declared third. All parameters
     * are strings, so passing them in declaration order would compile and silently mix up the
     * values.
     */
    public QuotaModel(String sub, String nama, String period, String quota, String highlight, String kategori) {
        this.sub = sub;
        this.nama = nama;
        this.period = period;
        this.quota = quota;
        this.highlight = highlight;
        this.kategori = kategori;
    }

    public String getHighlight() {
        return highlight;
    }

    public String getKategori() {
        return kategori;
    }

    public String getNama() {
        return nama;
    }

    public String getPeriod() {
        return period;
    }

    public String getQuota() {
        return quota;
    }

    public String getSub() {
        return sub;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The write order is sub, nama, period, quota, highlight, kategori, and the Parcel
        // constructor must read in exactly this order. Any mismatch shifts strings between fields
        // without raising an error.
        parcel.writeString(sub);
        parcel.writeString(nama);
        parcel.writeString(period);
        parcel.writeString(quota);
        parcel.writeString(highlight);
        parcel.writeString(kategori);
    }

    public QuotaModel(Parcel in) {
        sub = in.readString();
        nama = in.readString();
        period = in.readString();
        quota = in.readString();
        highlight = in.readString();
        kategori = in.readString();
    }

    public static final Creator<QuotaModel> CREATOR = new Creator<QuotaModel>() {
        public QuotaModel createFromParcel(Parcel in) {
            return new QuotaModel(in);
        }

        public QuotaModel[] newArray(int size) {
            return new QuotaModel[size];
        }
    };
}
