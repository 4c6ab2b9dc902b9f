/*
 * Holds one product's category, name, code, description, location, price, promo flag, promo price,
 * points and a list of benefit strings, filled by Gson or rebuilt from an Android Parcel.
 * getDeskripsi combines the description and location for display. Setters return the instance for
 * chaining, and the Parcel write and read sequences must stay in the same field order.
 */
package com.m23.ririnpulsapayment.models.objects.sidompul;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class SidompulProdukModel implements Parcelable {

    public static final Creator<SidompulProdukModel> CREATOR = new Creator<SidompulProdukModel>() {
        @Override
        public SidompulProdukModel createFromParcel(Parcel in) {
            return new SidompulProdukModel(in);
        }

        @Override
        public SidompulProdukModel[] newArray(int size) {
            return new SidompulProdukModel[size];
        }
    };
    @SerializedName("kategori")
    private String kategori;
    @SerializedName("nama")
    private String namaproduk;
    @SerializedName("kodeproduk")
    private String kodeproduk;
    @SerializedName("deskripsi")
    private String deskripsi;
    @SerializedName("lokasi")
    private String lokasi;
    @SerializedName("harga")
    private int harga;
    /**
     * promo, hargapromo, poin and benefits have no SerializedName, so Gson maps them by their
     * field names.
     */
    private boolean promo;
    private int hargapromo, poin;
    private ArrayList<String> benefits;

    /**
     * benefits is not a constructor argument; it stays null until setBenefits is called or a
     * Parcel supplies it.
     */
    public SidompulProdukModel(String kategori, String namaproduk, String kodeproduk, String deskripsi, String lokasi, int harga, boolean promo, int hargapromo, int poin) {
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

    public SidompulProdukModel(Parcel in) {
        kategori = in.readString();
        namaproduk = in.readString();
        kodeproduk = in.readString();
        deskripsi = in.readString();
        lokasi = in.readString();
        harga = in.readInt();
        // The promo byte was written as 1 or 0, so any nonzero byte reads back as true.
        promo = in.readByte() != 0;
        hargapromo = in.readInt();
        poin = in.readInt();
        // Must stay last to match writeStringList at the end of writeToParcel; a null benefits
        // list comes back as null.
        benefits = in.createStringArrayList();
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
        dest.writeString(lokasi);
        dest.writeInt(harga);
        dest.writeByte((byte) (promo ? 1 : 0));
        dest.writeInt(hargapromo);
        dest.writeInt(poin);
        dest.writeStringList(benefits);
    }

    public ArrayList<String> getBenefits() {
        return benefits;
    }

    public String getDeskripsi() {
        try {
            // A non-empty lokasi is appended on its own line after the newline-free description,
            // so deskripsi "Kuota\n10GB" with lokasi "Kota" gives "Kuota10GB\nKota".
            if (lokasi != null && !lokasi.equals("")) {
                return deskripsi.replaceAll("\n", "") + "\n" + lokasi;
            }
            // With lokasi null or empty, only the newline-stripped description is returned, for
            // example "a\nb" becomes "ab".
            return deskripsi.replaceAll("\n", "");
        } catch (Exception e) {
            // A null deskripsi makes replaceAll throw, and the catch returns deskripsi as is, so
            // the result is null and lokasi is dropped.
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

    public String getLokasi() {
        return lokasi;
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
     * Returns this so it can be chained with the other setters; the list is stored as given, not
     * copied here.
     */
    public SidompulProdukModel setBenefits(ArrayList<String> benefits) {
        this.benefits = benefits;
        return this;
    }

    public SidompulProdukModel setDeskripsi(String deskripsi) {
        this.deskripsi = deskripsi;
        return this;
    }

    public SidompulProdukModel setHarga(int harga) {
        this.harga = harga;
        return this;
    }

    public SidompulProdukModel setHargapromo(int hargapromo) {
        this.hargapromo = hargapromo;
        return this;
    }

    public SidompulProdukModel setKategori(String kategori) {
        this.kategori = kategori;
        return this;
    }

    public SidompulProdukModel setKodeproduk(String kodeproduk) {
        this.kodeproduk = kodeproduk;
        return this;
    }

    /**
     * Setting lokasi to null or "" makes getDeskripsi leave out the location line.
     */
    public SidompulProdukModel setLokasi(String lokasi) {
        this.lokasi = lokasi;
        return this;
    }

    public SidompulProdukModel setNamaproduk(String namaproduk) {
        this.namaproduk = namaproduk;
        return this;
    }

    public SidompulProdukModel setPoin(int poin) {
        this.poin = poin;
        return this;
    }

    public SidompulProdukModel setPromo(boolean promo) {
        this.promo = promo;
        return this;
    }
}
