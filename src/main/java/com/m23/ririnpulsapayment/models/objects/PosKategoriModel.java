package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A cashier (POS) product category, as getPOSCategories and getPOSProducts return it; the latter
 * nests the category's products. Shown in the category spinner, which prints toString(), and
 * handed to the category form as its Parcelable item.
 */
public class PosKategoriModel implements Parcelable {
    @SerializedName("id")
    private String id;
    @SerializedName("nama")
    private String name;
    @SerializedName("products")
    private ArrayList<PosProdukModel> products;

    public PosKategoriModel(String id, String name, ArrayList<PosProdukModel> products) {
        this.id = id;
        this.name = name;
        this.products = products;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * A category sent without products gives an empty list, never null.
     */
    public ArrayList<PosProdukModel> getProducts() {
        if (products == null) {
            products = new ArrayList<>();
        }
        return products;
    }

    @Override
    public String toString() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads the fields back in this order.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeTypedList(this.products);
    }

    public static final Parcelable.Creator<PosKategoriModel> CREATOR = new Parcelable.Creator<PosKategoriModel>() {
        @Override
        public PosKategoriModel createFromParcel(Parcel in) {
            return new PosKategoriModel(in);
        }

        @Override
        public PosKategoriModel[] newArray(int size) {
            return new PosKategoriModel[size];
        }
    };

    public PosKategoriModel(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.products = in.createTypedArrayList(PosProdukModel.CREATOR);
    }
}
