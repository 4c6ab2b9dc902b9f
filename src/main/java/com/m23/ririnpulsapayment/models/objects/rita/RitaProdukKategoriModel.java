/*
 * Groups product models under a category name that Gson fills from the "name" and "products" keys,
 * and carries the group through an Android Parcel. The static getSection turns a list of these
 * groups into one flat list of ProdukListItem entries for display. Products are parcelled through
 * RitaProdukModel.CREATOR, so that class's field order governs the nested data.
 */
package com.m23.ririnpulsapayment.models.objects.rita;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class RitaProdukKategoriModel implements Parcelable {

    public static final Creator<RitaProdukKategoriModel> CREATOR = new Creator<RitaProdukKategoriModel>() {
        @Override
        public RitaProdukKategoriModel createFromParcel(Parcel in) {
            return new RitaProdukKategoriModel(in);
        }

        @Override
        public RitaProdukKategoriModel[] newArray(int size) {
            return new RitaProdukKategoriModel[size];
        }
    };

    @SerializedName("name")
    private String nama;
    @SerializedName("products")
    private ArrayList<RitaProdukModel> products;

    public RitaProdukKategoriModel(String nama, ArrayList<RitaProdukModel> products) {
        this.nama = nama;
        this.products = products;
    }

    // Flattens the categories into a list of header items, each followed by its products.
    public static ArrayList<ProdukListItem> getSection(ArrayList<RitaProdukKategoriModel> ritaProdukKategoriModels) {
        // For two categories, A with products a1 and a2 and B with none, the loop yields [header
        // A, a1, a2, header B]; an empty input list gives an empty result.
        ArrayList<ProdukListItem> sectionList = new ArrayList<>();
        for (RitaProdukKategoriModel ritaProdukKategoriModel : ritaProdukKategoriModels) {
            sectionList.add(new ProdukListItem(ritaProdukKategoriModel.getNama()));
            // A category whose products list is null throws a NullPointerException here, because
            // the loop iterates over the list directly.
            for (RitaProdukModel ritaProdukModel : ritaProdukKategoriModel.getProducts()) {
                sectionList.add(new ProdukListItem(ritaProdukModel));
            }
        }
        return sectionList;
    }

    public String getNama() {
        // String.valueOf turns a null name into the text "null" instead of returning null, so
        // headers built from it always get a non-null string.
        return String.valueOf(nama);
    }

    public ArrayList<RitaProdukModel> getProducts() {
        return products;
    }

    public void setProducts(ArrayList<RitaProdukModel> products) {
        this.products = products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nama);
        // writeTypedList writes each product through its own writeToParcel; a null list is written
        // as a marker that createTypedArrayList reads back as null.
        dest.writeTypedList(products);
    }

    public RitaProdukKategoriModel(Parcel in) {
        nama = in.readString();
        products = in.createTypedArrayList(RitaProdukModel.CREATOR);
    }
}
