/*
 * Holds one product's category, name, code, description, price, promo flag, promo price and
 * points, filled by Gson from JSON or rebuilt from an Android Parcel. Setters return the instance
 * so calls can be chained. writeToParcel and the Parcel constructor must list the fields in the
 * same order, because a Parcel is read back strictly by position.
 */
package com.m23.ririnpulsapayment.models.objects.rita;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class RitaProdukModel implements Parcelable {

    public static final Creator<RitaProdukModel> CREATOR = new Creator<RitaProdukModel>() {
        @Override
        public RitaProdukModel createFromParcel(Parcel in) {
            return new RitaProdukModel(in);
        }

        @Override
        public RitaProdukModel[] newArray(int size) {
            return new RitaProdukModel[size];
        }
    };
    @SerializedName("kategori")
    private String kategori;
    /**
     * The JSON key "nama" fills namaproduk, so the Java field name differs from the key.
     */
    @SerializedName("nama")
    private String namaproduk;
    @SerializedName("kodeproduk")
    private String kodeproduk;
    @SerializedName("deskripsi")
    private String deskripsi;
    @SerializedName("harga")
    private int harga;
    /**
     * promo, hargapromo and poin carry no SerializedName, so Gson matches them by their own field
     * names.
     */
    private boolean promo;
    private int hargapromo, poin;

    /**
     * The lokasi argument is accepted but not stored, because this class has no such field.
     */
    public RitaProdukModel(String kategori, String namaproduk, String kodeproduk, String deskripsi, String lokasi, int harga, boolean promo, int hargapromo, int poin) {
        this.kategori = kategori;
        this.namaproduk = namaproduk;
        this.kodeproduk = kodeproduk;
        this.deskripsi = deskripsi;
        this.harga = harga;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.poin = poin;
    }

    public RitaProdukModel(Parcel in) {
        kategori = in.readString();
        namaproduk = in.readString();
        kodeproduk = in.readString();
        deskripsi = in.readString();
        harga = in.readInt();
        // The boolean was written as one byte, 1 or 0, so any nonzero byte reads back as true.
        promo = in.readByte() != 0;
        hargapromo = in.readInt();
        poin = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(kategori);
        dest.writeString(namaproduk);
        dest.writeString(kodeproduk);
        dest.writeString(deskripsi);
        dest.writeInt(harga);
        dest.writeByte((byte) (promo ? 1 : 0));
        dest.writeInt(hargapromo);
        dest.writeInt(poin);
    }

    public String getDeskripsi() {
        // Strips every newline, so "a\nb" becomes "ab"; when deskripsi is null, replaceAll throws
        // and the catch returns the null unchanged.
        try {
            return deskripsi.replaceAll("\n", "");
        } catch (Exception e) {
            return deskripsi;
        }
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

    public boolean isPromo() {
        return promo;
    }

    /**
     * Each setter returns this, so a call such as setHarga(5000).setPromo(true) updates two fields
     * in one expression.
     */
    public RitaProdukModel setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
        return this;
    }

    public RitaProdukModel setHarga(int harga) {
        this.harga = harga;
        return this;
    }

    public RitaProdukModel setHargapromo(int hargapromo) {
        this.hargapromo = hargapromo;
        return this;
    }

    public RitaProdukModel setKategori(String kategori) {
        this.kategori = kategori;
        return this;
    }

    public RitaProdukModel setKodeproduk(String kodeproduk) {
        this.kodeproduk = kodeproduk;
        return this;
    }

    public RitaProdukModel setNamaproduk(String namaproduk) {
        this.namaproduk = namaproduk;
        return this;
    }

    public RitaProdukModel setPoin(int poin) {
        this.poin = poin;
        return this;
    }

    public RitaProdukModel setPromo(boolean promo) {
        this.promo = promo;
        return this;
    }
}
