/*
 * Groups Omni products under a name, decoded by Gson from the keys "nama" and "produk". A group is
 * parceled by writing the name and then the typed product list, and it is read back in the same
 * order through OmniProdukModel.CREATOR. It has no method that flattens groups into list items.
 */
package com.m23.ririnpulsapayment.models.objects.omni;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OmniProdukKategoriModel implements Parcelable {
    @SerializedName("nama")
    private String nama;

    @SerializedName("produk")
    private ArrayList<OmniProdukModel> products;

    public OmniProdukKategoriModel(String nama, ArrayList<OmniProdukModel> products) {
        this.nama = nama;
        this.products = products;
    }

    public String getNama() {
        // String.valueOf turns a missing name into the text "null" instead of returning null.
        return String.valueOf(nama);
    }

    public ArrayList<OmniProdukModel> getProducts() {
        return products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nama);
        // writeTypedList writes each product through OmniProdukModel.writeToParcel. A null list
        // reads back as null, not as an empty list.
        parcel.writeTypedList(products);
    }

    public OmniProdukKategoriModel(Parcel in) {
        nama = in.readString();
        products = in.createTypedArrayList(OmniProdukModel.CREATOR);
    }

    public static final Creator<OmniProdukKategoriModel> CREATOR = new Creator<OmniProdukKategoriModel>() {
        public OmniProdukKategoriModel createFromParcel(Parcel in) {
            return new OmniProdukKategoriModel(in);
        }

        public OmniProdukKategoriModel[] newArray(int size) {
            return new OmniProdukKategoriModel[size];
        }
    };
}
