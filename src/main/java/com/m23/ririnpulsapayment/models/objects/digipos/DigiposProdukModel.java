/*
 * Describes one product that Gson decodes from JSON: its id, name, subcategory, code, description,
 * integer price, promo price and flag, points, and nested lists of DurationModel and QuotaModel.
 * DigiposProdukKategoriModel holds lists of these, and getSection wraps each one in a list item. A
 * product is rebuilt from a Parcel by reading the same fields in the same sequence writeToParcel
 * writes them, and the nested lists go through each element type's own CREATOR.
 */
package com.m23.ririnpulsapayment.models.objects.digipos;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class DigiposProdukModel implements Parcelable {
    @SerializedName("productId")
    private String produkid;

    @SerializedName("productName")
    private String namaproduk;

    @SerializedName("productSubCategory")
    private String kategori;

    @SerializedName("kodeproduk")
    private String kodeproduk;

    @SerializedName("deskripsi")
    private String deskripsi;

    /**
     * The price is an int here, while PriceModel and OmniProdukModel keep prices as strings, so no
     * parsing is needed before doing arithmetic.
     */
    @SerializedName("harga")
    private int harga;

    /**
     * hargapromo, promo and poin have no SerializedName, so Gson matches them to JSON keys spelled
     * exactly like the field names, and they stay 0 or false when the key is absent.
     */
    private int hargapromo;

    private boolean promo;

    private int poin;

    @SerializedName("duration")
    private ArrayList<DurationModel> durasi;

    @SerializedName("quota")
    private ArrayList<QuotaModel> quota;

    /**
     * The parameter order puts promo before hargapromo, which is the reverse of the field
     * declaration order, so callers must pass the boolean before the promo price.
     */
    public DigiposProdukModel(String produkid, String namaproduk, String kategori, String kodeproduk, String deskripsi,
                              int harga, boolean promo, int hargapromo, int poin, ArrayList<DurationModel> durasi,
                              ArrayList<QuotaModel> quota) {
        this.produkid = produkid;
        this.namaproduk = namaproduk;
        this.kategori = kategori;
        this.kodeproduk = kodeproduk;
        this.deskripsi = deskripsi;
        this.harga = harga;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.poin = poin;
        this.durasi = durasi;
        this.quota = quota;
    }

    public String getDeskripsi() {
        return deskripsi;
    }

    public ArrayList<DurationModel> getDurasi() {
        return durasi;
    }

    public int getHarga() {
        return harga;
    }

    public int getHargapromo() {
        return hargapromo;
    }

    public String getKategori() {
        return kategori;
    }

    public String getKodeproduk() {
        return kodeproduk;
    }

    public String getNamaproduk() {
        return namaproduk;
    }

    public int getPoin() {
        return poin;
    }

    public String getProdukid() {
        return produkid;
    }

    public boolean getPromo() {
        return promo;
    }

    public ArrayList<QuotaModel> getQuota() {
        return quota;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(produkid);
        parcel.writeString(namaproduk);
        parcel.writeString(kategori);
        parcel.writeString(kodeproduk);
        parcel.writeString(deskripsi);
        parcel.writeInt(harga);
        // The boolean is stored as a byte 1 or 0, and the Parcel constructor treats any nonzero
        // byte as true.
        parcel.writeByte((byte) (promo ? 1 : 0));
        parcel.writeInt(hargapromo);
        parcel.writeInt(poin);
        // Each typed list is written through its element's writeToParcel, and a null list is
        // marked so that it reads back as null rather than empty.
        parcel.writeTypedList(durasi);
        parcel.writeTypedList(quota);
    }

    /**
     * The reads must mirror writeToParcel exactly. harga, hargapromo and poin are all ints, so
     * reading them in a different order would silently exchange their values instead of failing.
     */
    public DigiposProdukModel(Parcel in) {
        produkid = in.readString();
        namaproduk = in.readString();
        kategori = in.readString();
        kodeproduk = in.readString();
        deskripsi = in.readString();
        harga = in.readInt();
        promo = in.readByte() != 0;
        hargapromo = in.readInt();
        poin = in.readInt();
        durasi = in.createTypedArrayList(DurationModel.CREATOR);
        quota = in.createTypedArrayList(QuotaModel.CREATOR);
    }

    public static final Creator<DigiposProdukModel> CREATOR = new Creator<DigiposProdukModel>() {
        public DigiposProdukModel createFromParcel(Parcel in) {
            return new DigiposProdukModel(in);
        }

        public DigiposProdukModel[] newArray(int size) {
            return new DigiposProdukModel[size];
        }
    };
}
