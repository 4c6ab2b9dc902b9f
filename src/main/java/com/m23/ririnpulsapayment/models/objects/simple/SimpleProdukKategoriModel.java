/*
 * Holds one named product category and its SimpleProdukModel list. Gson fills it from the "name"
 * and "products" keys, or it is rebuilt from a Parcel. getSection flattens a list of categories
 * into one display list in which each category header is followed by its products.
 */
package com.m23.ririnpulsapayment.models.objects.simple;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class SimpleProdukKategoriModel implements Parcelable {
    @SerializedName("name")
    private String nama;

    @SerializedName("products")
    private ArrayList<SimpleProdukModel> products;

    public static final Creator<SimpleProdukKategoriModel> CREATOR = new Creator<SimpleProdukKategoriModel>() {
        @Override
        public SimpleProdukKategoriModel createFromParcel(Parcel in) {
            return new SimpleProdukKategoriModel(in);
        }

        @Override
        public SimpleProdukKategoriModel[] newArray(int size) {
            return new SimpleProdukKategoriModel[size];
        }
    };

    /**
     * Walks the categories in order, adding a header item built from the name and then one item
     * per product. For A with [p1, p2] and B with [p3] the result is A, p1, p2, B, p3; an empty
     * input gives an empty list.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<SimpleProdukKategoriModel> rawData) {
        ArrayList<ProdukListItem> tmpList = new ArrayList<>();
        for (SimpleProdukKategoriModel item : rawData) {
            tmpList.add(new ProdukListItem(item.getNama()));
            for (SimpleProdukModel itemProduk : item.getProducts()) {
                tmpList.add(new ProdukListItem(itemProduk));
            }
        }
        return tmpList;
    }

    public String getNama() {
        // String.valueOf turns a null name into the text "null" instead of returning null.
        return String.valueOf(nama);
    }

    public ArrayList<SimpleProdukModel> getProducts() {
        return products;
    }

    public SimpleProdukKategoriModel(String nama, ArrayList<SimpleProdukModel> originList) {
        this.nama = nama;
        this.products = originList;
    }

    /**
     * Reads in the order writeToParcel writes, name first and then the typed product list, so the
     * two methods must change together.
     */
    public SimpleProdukKategoriModel(Parcel in) {
        nama = in.readString();
        products = in.createTypedArrayList(SimpleProdukModel.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(nama);
        dest.writeTypedList(products);
    }
}
