/*
 * Describes one sellable product, which Gson fills from JSON and which passes between Android
 * components as a Parcelable. The static getSection turns a product list into a flat row list for
 * a sectioned display, putting a category header row before each run of products in the same
 * category. Prices and stock are whole ints, and writeToParcel and the Parcel constructor mirror
 * each other field by field.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;
import app.items.ProdukListItem;

public class PosProdukModel implements Parcelable {
    /**
     * Only id and name have explicit JSON keys, and name is read from "nama"; the other fields use
     * their own field names as keys under Gson's default naming.
     */
    @SerializedName("id")
    private String id;
    @SerializedName("nama")
    private String name;
    private String barcode;
    private String description;
    private int harga_jual;
    private int harga_beli;
    private int stock;
    private String imgurl;
    private int category_id;
    private String category_name;

    public PosProdukModel(String id, String name, String barcode, String description, int harga_jual, int harga_beli, int stock, String imgurl, int category_id, String category_name) {
        this.id = id;
        this.name = name;
        this.barcode = barcode;
        this.description = description;
        this.harga_jual = harga_jual;
        this.harga_beli = harga_beli;
        this.stock = stock;
        this.imgurl = imgurl;
        this.category_id = category_id;
        this.category_name = category_name;
    }

    /**
     * Builds and returns a new list; prevSection must be non-null but may be empty. A header is
     * considered only when a product's category differs from the one just before it, so grouping
     * works only if produkList is ordered by category. For example, categories A, A, B with an
     * empty prevSection give [header A, A1, A2, header B, B1], while A, B, A gives three headers.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<PosProdukModel> produkList, ArrayList<ProdukListItem> prevSection)
    {
        ArrayList<ProdukListItem> newSection= new ArrayList<>();
        String prevCategory = "";
        for (PosProdukModel produk: produkList)
        {
            if(!prevCategory.equals(produk.getCategory_name()))
            {
                // skip the category header if the previous section already contains it
                if(prevSection.size() == 0 || !(prevSection.get(0).containsSection(produk.getCategory_name(),prevSection)))
                {
                    // Reached when prevSection is empty, or when containsSection, called on
                    // prevSection's first row, returns false for this category.
                    newSection.add(new ProdukListItem(produk.getCategory_name()));
                }

            }
            // Every product gets its own row whether or not a header was added before it.
            newSection.add(new ProdukListItem(produk));
            prevCategory = produk.getCategory_name();
        }

        return newSection;
    }

    public String getBarcode() {
        return barcode;
    }

    public int getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getDescription() {
        return description;
    }

    public int getHarga_beli() {
        return harga_beli;
    }

    public int getHarga_jual() {
        return harga_jual;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getName() {
        return name;
    }

    public int getStock() {
        return stock;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHarga_beli(int harga_beli) {
        this.harga_beli = harga_beli;
    }

    public void setHarga_jual(int harga_jual) {
        this.harga_jual = harga_jual;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Write order here must match the read order in the Parcel constructor; a mismatch assigns
        // values to the wrong fields without any error.
        out.writeString(this.id);
        out.writeString(this.name);
        out.writeString(this.barcode);
        out.writeString(this.description);
        out.writeInt(this.harga_jual);
        out.writeInt(this.harga_beli);
        out.writeInt(this.stock);
        out.writeString(this.imgurl);
        out.writeInt(this.category_id);
        out.writeString(this.category_name);

    }
    public static final Parcelable.Creator<PosProdukModel> CREATOR = new Parcelable.Creator<PosProdukModel>() {
        @Override
        public PosProdukModel createFromParcel(Parcel in) {
            return new PosProdukModel(in);
        }
        @Override
        public PosProdukModel[] newArray(int size) {
            return new PosProdukModel[size];
        }
    };

    public PosProdukModel(Parcel in){
        this.id = in.readString();
        this.name = in.readString();
        this.barcode = in.readString();
        this.description = in.readString();
        this.harga_jual = in.readInt();
        this.harga_beli = in.readInt();
        this.stock = in.readInt();
        this.imgurl = in.readString();
        this.category_id = in.readInt();
        this.category_name = in.readString();

    }
}
