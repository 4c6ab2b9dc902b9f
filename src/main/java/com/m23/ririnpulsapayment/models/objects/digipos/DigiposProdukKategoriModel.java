/*
 * Holds one named group of products that Gson decodes from the JSON keys "name" and "products".
 * getSection flattens several groups into a single display list, with one header item per group
 * followed by one item per product, in input order. A group is rebuilt from a Parcel by reading
 * the name and then the product list, the same order writeToParcel writes them.
 */
package com.m23.ririnpulsapayment.models.objects.digipos;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class DigiposProdukKategoriModel implements Parcelable {
    @SerializedName("name")
    private String nama;

    @SerializedName("products")
    private ArrayList<DigiposProdukModel> products;

    public DigiposProdukKategoriModel(String nama, ArrayList<DigiposProdukModel> products) {
        this.nama = nama;
        this.products = products;
    }

    /**
     * Builds the list by walking each group, adding a header built from the group name, then
     * adding one item for each of its products. For groups A(p1, p2) and B(p3) the result is [A,
     * p1, p2, B, p3], so a group with an empty product list still adds its header. A null
     * argument, or a group whose products list is null, throws NullPointerException in the
     * for-each loops.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<DigiposProdukKategoriModel> model) {
        ArrayList<ProdukListItem> newSC = new ArrayList<>();
        for (DigiposProdukKategoriModel object : model) {
            newSC.add(new ProdukListItem(object.getNama()));
            for (DigiposProdukModel type : object.getProducts()) {
                newSC.add(new ProdukListItem(type));
            }
        }
        return newSC;
    }

    public String getNama() {
        // String.valueOf gives the text "null" for a missing name instead of returning null, so a
        // header built from it never gets a null string.
        return String.valueOf(nama);
    }

    public ArrayList<DigiposProdukModel> getProducts() {
        return products;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(nama);
        // writeTypedList writes each product through DigiposProdukModel.writeToParcel, and the
        // Parcel constructor rebuilds them with createTypedArrayList and that class's CREATOR. A
        // null list is marked as null and reads back as null.
        parcel.writeTypedList(products);
    }

    public DigiposProdukKategoriModel(Parcel in) {
        nama = in.readString();
        products = in.createTypedArrayList(DigiposProdukModel.CREATOR);
    }

    public static final Creator<DigiposProdukKategoriModel> CREATOR = new Creator<DigiposProdukKategoriModel>() {
        public DigiposProdukKategoriModel createFromParcel(Parcel in) {
            return new DigiposProdukKategoriModel(in);
        }

        public DigiposProdukKategoriModel[] newArray(int size) {
            return new DigiposProdukKategoriModel[size];
        }
    };
}
