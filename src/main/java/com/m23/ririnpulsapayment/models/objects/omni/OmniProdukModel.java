/*
 * Describes one Omni product with five strings (id, name, price, description and duration) plus a
 * list of OmniBonusModel bonuses, each read by Gson from the JSON key of the same name.
 * OmniProdukKategoriModel holds lists of these and rebuilds them from a Parcel with CREATOR. The
 * Parcel constructor reads the five strings and then the bonus list, in the same order
 * writeToParcel writes them.
 */
package com.m23.ririnpulsapayment.models.objects.omni;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class OmniProdukModel implements Parcelable {
    @SerializedName("id")
    private String id;

    @SerializedName("nama")
    private String nama;

    /**
     * The price is kept as the text from the JSON. Unlike PriceModel.getHarga, nothing in this
     * class converts it to a number.
     */
    @SerializedName("harga")
    private String harga;

    @SerializedName("deskripsi")
    private String deskripsi;

    @SerializedName("durasi")
    private String durasi;

    /**
     * The bonus list is null when the JSON has no "bonus" key, and a null list also comes back as
     * null after a Parcel round trip.
     */
    @SerializedName("bonus")
    private ArrayList<OmniBonusModel> bonus;

    public OmniProdukModel(String id, String nama, String harga, String deskripsi, String durasi, ArrayList<OmniBonusModel> bonus) {
        this.id = id;
        this.nama = nama;
        this.harga = harga;
        this.deskripsi = deskripsi;
        this.durasi = durasi;
        this.bonus = bonus;
    }

    public ArrayList<OmniBonusModel> getBonus() {
        return bonus;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public String getDurasi() {
        return durasi;
    }

    public String getHarga() {
        return harga;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // These writes fix the Parcel layout: id, nama, harga, deskripsi, durasi, then the bonus
        // list, which is written element by element through OmniBonusModel.writeToParcel.
        parcel.writeString(id);
        parcel.writeString(nama);
        parcel.writeString(harga);
        parcel.writeString(deskripsi);
        parcel.writeString(durasi);
        parcel.writeTypedList(bonus);
    }

    /**
     * The five string reads must follow the write order, since a reordering would move text
     * between fields without any error. The bonus list is rebuilt last with
     * OmniBonusModel.CREATOR.
     */
    public OmniProdukModel(Parcel in) {
        id = in.readString();
        nama = in.readString();
        harga = in.readString();
        deskripsi = in.readString();
        durasi = in.readString();
        bonus = in.createTypedArrayList(OmniBonusModel.CREATOR);
    }

    public static final Creator<OmniProdukModel> CREATOR = new Creator<OmniProdukModel>() {
        public OmniProdukModel createFromParcel(Parcel in) {
            return new OmniProdukModel(in);
        }

        public OmniProdukModel[] newArray(int size) {
            return new OmniProdukModel[size];
        }
    };
}
