/*
 * Groups SidompulProdukModel items under a category name that Gson fills from the "name" and
 * "products" keys, and carries the group through an Android Parcel. The static getSection flattens
 * a list of groups into ProdukListItem entries. Nested products are written and read through
 * SidompulProdukModel's own Parcel methods and CREATOR.
 */
package com.m23.ririnpulsapayment.models.objects.sidompul;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class SidompulProdukKategoriModel implements Parcelable {

    public static final Creator<SidompulProdukKategoriModel> CREATOR = new Creator<SidompulProdukKategoriModel>() {
        @Override
        public SidompulProdukKategoriModel createFromParcel(Parcel in) {
            return new SidompulProdukKategoriModel(in);
        }

        @Override
        public SidompulProdukKategoriModel[] newArray(int size) {
            return new SidompulProdukKategoriModel[size];
        }
    };

    @SerializedName("name")
    private String nama;
    @SerializedName("products")
    private ArrayList<SidompulProdukModel> products;

    public SidompulProdukKategoriModel(String nama, ArrayList<SidompulProdukModel> products) {
        this.nama = nama;
        this.products = products;
    }

    // Flattens the categories into a list of header items, each followed by its products.
    public static ArrayList<ProdukListItem> getSection(ArrayList<SidompulProdukKategoriModel> sidompulProdukKategoriModels) {
        // With categories X holding p1 and Y holding p2 and p3, the result is [header X, p1,
        // header Y, p2, p3]; an empty input gives an empty list.
        ArrayList<ProdukListItem> sectionList = new ArrayList<>();
        for (SidompulProdukKategoriModel sidompulProdukKategoriModel : sidompulProdukKategoriModels) {
            sectionList.add(new ProdukListItem(sidompulProdukKategoriModel.getNama()));
            // A null products list makes this loop throw a NullPointerException, so each category
            // needs a list, possibly empty.
            for (SidompulProdukModel sidompulProdukModel : sidompulProdukKategoriModel.getProducts()) {
                sectionList.add(new ProdukListItem(sidompulProdukModel));
            }
        }
        return sectionList;
    }

    public String getNama() {
        // A null nama becomes the text "null" through String.valueOf, so the header item never
        // receives a null string.
        return String.valueOf(nama);
    }

    public ArrayList<SidompulProdukModel> getProducts() {
        return products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nama);
        dest.writeTypedList(products);
    }

    public SidompulProdukKategoriModel(Parcel in) {
        nama = in.readString();
        // Uses SidompulProdukModel.CREATOR to rebuild each product; a null list written by
        // writeTypedList comes back as null.
        products = in.createTypedArrayList(SidompulProdukModel.CREATOR);
    }
}
