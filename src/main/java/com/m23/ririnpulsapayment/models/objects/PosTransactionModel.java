/*
 * Represents one completed sale, deserialized by Gson and parceled between Android components:
 * payment method, amount paid, change, total, status, timestamp string and the list of
 * PosTransactionItemModel lines. The item list is written with writeTypedList and rebuilt through
 * PosTransactionItemModel.CREATOR, so each item's own write and read order must also stay in step.
 * No amounts are derived here; harga_kembalian and total_harga hold whatever the caller or the
 * JSON supplied.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PosTransactionModel implements Parcelable {

    @SerializedName("id")
    private String id;
    private String metode;
    private int harga_bayar;
    private int harga_kembalian;
    private int total_harga;
    private int status;
    /**
     * The JSON key created_at is stored in waktu as a raw string, with no date parsing.
     */
    @SerializedName("created_at")
    private String waktu;

    /**
     * Without a SerializedName this field maps from a JSON key named items; if the key is missing,
     * Gson leaves the field null.
     */
    private ArrayList<PosTransactionItemModel>items;

    public PosTransactionModel(String id, String metode, int harga_bayar, int harga_kembalian, int total_harga, int status, String waktu, ArrayList<PosTransactionItemModel> items) {
        this.id = id;
        this.metode = metode;
        this.harga_bayar = harga_bayar;
        this.harga_kembalian = harga_kembalian;
        this.total_harga = total_harga;
        this.status = status;
        this.waktu = waktu;
        this.items = items;
    }

    public int getHarga_bayar() {
        return harga_bayar;
    }

    public int getHarga_kembalian() {
        return harga_kembalian;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, so any change the caller makes to it is visible in this
     * object.
     */
    public ArrayList<PosTransactionItemModel> getItems() {
        return items;
    }

    public String getMetode() {
        return metode;
    }

    public int getStatus() {
        return status;
    }

    public int getTotal_harga() {
        return total_harga;
    }

    public String getWaktu() {
        return waktu;
    }

    public void setHarga_bayar(int harga_bayar) {
        this.harga_bayar = harga_bayar;
    }

    public void setHarga_kembalian(int harga_kembalian) {
        this.harga_kembalian = harga_kembalian;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItems(ArrayList<PosTransactionItemModel> items) {
        this.items = items;
    }

    public void setMetode(String metode) {
        this.metode = metode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTotal_harga(int total_harga) {
        this.total_harga = total_harga;
    }

    public void setWaktu(String waktu) {
        this.waktu = waktu;
    }

    //PARCELABLE IMPLEMENT
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.id);
        out.writeString(this.metode);
        out.writeInt(this.harga_bayar);
        out.writeInt(this.harga_kembalian);
        out.writeInt(this.total_harga);
        out.writeInt(this.status);
        out.writeString(this.waktu);
        // A null items list is written as a marker and comes back as null rather than as an empty
        // list; this write must stay last to match the read order below.
        out.writeTypedList(this.items);
    }
    public static final Parcelable.Creator<PosTransactionModel> CREATOR = new Parcelable.Creator<PosTransactionModel>() {
        @Override
        public PosTransactionModel createFromParcel(Parcel in) {
            return new PosTransactionModel(in);
        }
        @Override
        public PosTransactionModel[] newArray(int size) {
            return new PosTransactionModel[size];
        }
    };

    public PosTransactionModel(Parcel in){
        this.id = in.readString();
        this.metode = in.readString();
        this.harga_bayar = in.readInt();
        this.harga_kembalian = in.readInt();
        this.total_harga = in.readInt();
        this.status = in.readInt();
        this.waktu = in.readString();
        // createTypedArrayList returns a new ArrayList of new item objects, not the instance that
        // was written.
        this.items = in.createTypedArrayList(PosTransactionItemModel.CREATOR);

    }
}
