package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A cashier (POS) product category, as getPOSCategories and getPOSProducts return it; the latter
 * nests the category's products. Shown in the category spinner, which prints toString().
 */
public class PosKategoriModel {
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
}
