/*
 * Records one line of a sale: product reference, unit prices, quantity, line total and product
 * name. It is parceled on its own or as an element of PosTransactionModel's item list. total is
 * stored as given; nothing here recomputes it from harga_jual and quantity, so callers must keep
 * the values consistent.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PosTransactionItemModel implements Parcelable {
    /**
     * Only id has an explicit JSON key; product_id, harga_jual and the other fields map from JSON
     * keys spelled exactly like the fields under Gson's default naming.
     */
    @SerializedName("id")
    private String id;
    private String product_id;
    private int harga_jual;
    private int harga_beli;
    private int total;
    private int quantity;
    private String product_name;

    /**
     * harga_jual comes before harga_beli, and both are ints, so passing them in swapped order
     * still compiles without complaint.
     */
    public PosTransactionItemModel(String id, String product_id, int harga_jual, int harga_beli, int total, int quantity, String product_name) {
        this.id = id;
        this.product_id = product_id;
        this.harga_jual = harga_jual;
        this.harga_beli = harga_beli;
        this.total = total;
        this.quantity = quantity;
        this.product_name = product_name;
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

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_name() {
        return product_name;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getTotal() {
        return total;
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

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The four ints here must be read back in this exact order. Because they share a type,
        // swapping two of them on one side raises no error and only exchanges their values; for
        // example, a price of 5000 would come back as the quantity.
        out.writeString(this.id);
        out.writeString(this.product_id);
        out.writeInt(this.harga_jual);
        out.writeInt(this.harga_beli);
        out.writeInt(this.total);
        out.writeInt(this.quantity);
        out.writeString(this.product_name);

    }
    public static final Parcelable.Creator<PosTransactionItemModel> CREATOR = new Parcelable.Creator<PosTransactionItemModel>() {
        @Override
        public PosTransactionItemModel createFromParcel(Parcel in) {
            return new PosTransactionItemModel(in);
        }
        @Override
        public PosTransactionItemModel[] newArray(int size) {
            return new PosTransactionItemModel[size];
        }
    };

    public PosTransactionItemModel(Parcel in){
        this.id = in.readString();
        this.product_id = in.readString();
        this.harga_jual = in.readInt();
        this.harga_beli = in.readInt();
        this.total = in.readInt();
        this.quantity = in.readInt();
        this.product_name = in.readString();

    }
}
