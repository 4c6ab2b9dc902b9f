/*
 * Holds a price quote as four strings: the amount, a transfer fee read from "transfer_price", the
 * payment method and a description. getHarga derives a total by parsing the amount and the fee as
 * ints and adding them. All four fields are parceled in declaration order.
 */
package com.m23.ririnpulsapayment.models.objects.digipos;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class PriceModel implements Parcelable {
    /**
     * The amount has no SerializedName, so Gson fills it from the JSON key "amount".
     */
    private String amount;

    @SerializedName("transfer_price")
    private String admin;

    @SerializedName("payment_method")
    private String method;

    @SerializedName("price_description")
    private String desc;

    public PriceModel(String amount, String admin, String method, String desc) {
        this.amount = amount;
        this.admin = admin;
        this.method = method;
        this.desc = desc;
    }

    public String getAdmin() {
        return admin;
    }

    public String getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public String getHarga() { //harga total = amount + transfer_price
        // For amount "10000" and fee "2500" the result is "12500". A null, blank or decimal value,
        // or one outside int range, makes parseInt throw, and the method then returns "0" for the
        // whole total instead of a partial sum.
        try {
            return String.valueOf(Integer.parseInt(getAmount()) + Integer.parseInt(getAdmin()));
        }catch (Exception e) {
            return "0";
        }
    }

    public String getMethod() {
        return method;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(amount);
        parcel.writeString(admin);
        parcel.writeString(method);
        parcel.writeString(desc);
    }

    /**
     * The reads follow writeToParcel's order, and since all four fields are strings, reordering
     * them would silently swap values.
     */
    public PriceModel(Parcel in) {
        amount = in.readString();
        admin = in.readString();
        method = in.readString();
        desc = in.readString();
    }

    public static final Creator<PriceModel> CREATOR = new Creator<PriceModel>() {
        public PriceModel createFromParcel(Parcel in) {
            return new PriceModel(in);
        }

        public PriceModel[] newArray(int size) {
            return new PriceModel[size];
        }
    };
}
