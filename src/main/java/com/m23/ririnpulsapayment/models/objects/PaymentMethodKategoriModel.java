/*
 * Groups payment methods under one named category with a logo and a description, and passes the
 * group between components as a Parcelable. The methods list is written as a generic list and read
 * back into a freshly created list, using PaymentMethodModel's class loader so that each element
 * can be rebuilt.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class PaymentMethodKategoriModel implements Parcelable {
    private String nama;
    private String logo;
    private String deskripsi;
    private ArrayList<PaymentMethodModel> methods;

    public PaymentMethodKategoriModel(String nama, String logo, String deskripsi, ArrayList<PaymentMethodModel> methods) {
        this.nama = nama;
        this.logo = logo;
        this.deskripsi = deskripsi;
        this.methods = methods;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getLogo() {
        return logo;
    }

    public ArrayList<PaymentMethodModel> getMethods() {
        return methods;
    }

    public String getNama() {
        return nama;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.nama);
        parcel.writeString(this.logo);
        parcel.writeString(this.deskripsi);
        // writeList writes each element as a value tagged with its type, so each
        // PaymentMethodModel goes through its own writeToParcel.
        parcel.writeList(this.methods);
    }

    public PaymentMethodKategoriModel(Parcel parcel) {
        this.nama = parcel.readString();
        this.logo = parcel.readString();
        this.deskripsi = parcel.readString();
        // The list is created first because readList fills an existing list instead of returning a
        // new one.
        this.methods = new ArrayList<>();
        parcel.readList(this.methods, PaymentMethodModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<PaymentMethodKategoriModel> CREATOR = new Parcelable.Creator<PaymentMethodKategoriModel>() {
        public PaymentMethodKategoriModel createFromParcel(Parcel in) {
            return new PaymentMethodKategoriModel(in);
        }

        public PaymentMethodKategoriModel[] newArray(int size) {
            return new PaymentMethodKategoriModel[size];
        }
    };
}
