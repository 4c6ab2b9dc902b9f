/*
 * Describes one sellable product: category, name, code, description, location, price, promo flag,
 * promo price and points. Gson fills it from JSON, and the chained setters let callers adjust
 * single fields. The Parcel constructor and writeToParcel carry it between Android components.
 * getDeskripsi builds the display text by joining the description and the location.
 */
package com.m23.ririnpulsapayment.models.objects.simple;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

public class SimpleProdukModel implements Parcelable {
    @SerializedName("kategori")
    private String kategori;

    @SerializedName("nama")
    private String namaproduk;

    @SerializedName("kodeproduk")
    private String kodeproduk;

    @SerializedName("deskripsi")
    private String deskripsi;

    @SerializedName("harga")
    private int harga;

    private boolean promo;

    private int hargapromo;

    private int poin;

    @SerializedName("lokasi")
    private String lokasi;

    public static final Creator<SimpleProdukModel> CREATOR = new Creator<SimpleProdukModel>() {
        @Override
        public SimpleProdukModel createFromParcel(Parcel in) {
            return new SimpleProdukModel(in);
        }

        @Override
        public SimpleProdukModel[] newArray(int size) {
            return new SimpleProdukModel[size];
        }
    };

    public String getKategori() {
        return kategori;
    }

    /**
     * Each setter returns this so several setters can be chained on one object.
     */
    public SimpleProdukModel setKategori(String kategori) {
        this.kategori = kategori;
        return this;
    }

    public String getNamaproduk() {
        return namaproduk;
    }

    public SimpleProdukModel setNamaproduk(String namaproduk) {
        this.namaproduk = namaproduk;
        return this;
    }

    public String getKodeproduk() {
        return kodeproduk;
    }

    public SimpleProdukModel setKodeproduk(String kodeproduk) {
        this.kodeproduk = kodeproduk;
        return this;
    }

    /**
     * Strips every newline from the description and, when lokasi is non-null and non-empty,
     * appends it on its own line. For example, "Pulsa", newline, "5rb" with lokasi "Jakarta"
     * yields "Pulsa5rb", newline, "Jakarta". A null deskripsi makes replaceAll throw, and the
     * catch then returns the raw value, null.
     */
    public String getDeskripsi() {
        try {
            if (lokasi != null && !lokasi.equals(""))
                return deskripsi.replaceAll("\n", "") + "\n" + lokasi;
            else
                return deskripsi.replaceAll("\n", "");
        } catch (Exception ex) {
            return deskripsi;
        }
    }

    public SimpleProdukModel setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
        return this;
    }

    public int getHarga() {
        return harga;
    }

    public SimpleProdukModel setHarga(int harga) {
        this.harga = harga;
        return this;
    }

    public boolean isPromo() {
        return promo;
    }

    public SimpleProdukModel setPromo(boolean promo) {
        this.promo = promo;
        return this;
    }

    public int getHargapromo() {
        return hargapromo;
    }

    public SimpleProdukModel setHargapromo(int hargapromo) {
        this.hargapromo = hargapromo;
        return this;
    }

    public int getPoin() {
        return poin;
    }

    public SimpleProdukModel setPoin(int poin) {
        this.poin = poin;
        return this;
    }

    public String getLokasi() {
        return lokasi;
    }

    public SimpleProdukModel setLokasi(String lokasi) {
        this.lokasi = lokasi;
        return this;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the five strings kategori, namaproduk,
     * kodeproduk, deskripsi and lokasi, then harga, then promo as one byte, then hargapromo, then
     * poin. Reordering either side shifts every later field. Any non-zero promo byte reads back as
     * true.
     */
    public SimpleProdukModel(Parcel in) {
        kategori = in.readString();
        namaproduk = in.readString();
        kodeproduk = in.readString();
        deskripsi = in.readString();
        lokasi = in.readString();
        harga = in.readInt();
        promo = in.readByte() != 0;
        hargapromo = in.readInt();
        poin = in.readInt();
    }

    /**
     * Takes its arguments in the same order as the Parcel layout, with lokasi placed before harga.
     */
    public SimpleProdukModel(String kategori,
                             String namaproduk,
                             String kodeproduk,
                             String deskripsi,
                             String lokasi,
                             int harga,
                             boolean promo,
                             int hargapromo,
                             int poin) {
        this.kategori = kategori;
        this.namaproduk = namaproduk;
        this.kodeproduk = kodeproduk;
        this.deskripsi = deskripsi;
        this.lokasi = lokasi;
        this.harga = harga;
        this.promo = promo;
        this.hargapromo = hargapromo;
        this.poin = poin;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(kategori);
        dest.writeString(namaproduk);
        dest.writeString(kodeproduk);
        dest.writeString(deskripsi);
        dest.writeString(lokasi);
        dest.writeInt(harga);
        // Stores the boolean as byte 1 or 0 because the Parcel constructor reads it back by
        // comparing the byte with zero.
        dest.writeByte((byte) (promo ? 1 : 0));
        dest.writeInt(hargapromo);
        dest.writeInt(poin);
    }
}
