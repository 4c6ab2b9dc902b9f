/*
 * Parcelable summary row for one product: product code, name, transaction count and total price.
 * Gson fills jumlah_transaksi from the JSON key total_transaksi. Unlike the other history rows,
 * getSection adds no date headers and wraps each row as a list item in input order. The setters
 * return this so a row can be adjusted in one chained expression.
 */
package com.m23.ririnpulsapayment.models.objects;

import app.items.ProdukListItem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HistoryRekapTransaksiModel extends HistoryBaseModel implements Parcelable {
    private String kodeproduk, nama;

    @SerializedName("total_transaksi")
    private int jumlah_transaksi;
    private int total_harga;

    public HistoryRekapTransaksiModel(String kodeproduk, String nama, int jumlah_transaksi, int total_harga) {
        this.kodeproduk = kodeproduk;
        this.nama = nama;
        this.jumlah_transaksi = jumlah_transaksi;
        this.total_harga = total_harga;
    }

    /**
     * Returns one item per row in the same order, with no header items. An empty input gives an
     * empty list.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistoryRekapTransaksiModel> listData, ArrayList<ProdukListItem> current){
        ArrayList<ProdukListItem> ret = new ArrayList<>();
        for(HistoryRekapTransaksiModel item : listData){
            ret.add(new ProdukListItem(item));
        }
        return ret;
    }

    public int getJumlah_transaksi() {
        return jumlah_transaksi;
    }

    public String getKodeproduk() {
        return kodeproduk;
    }

    public String getNama() {
        return nama;
    }

    public int getTotal_harga() {
        return total_harga;
    }

    /**
     * Each setter returns this, so calls chain, as in row.setNama(n).setTotal_harga(t).
     */
    public HistoryRekapTransaksiModel setJumlah_transaksi(int jumlah_transaksi) {
        this.jumlah_transaksi = jumlah_transaksi;
        return this;
    }

    public HistoryRekapTransaksiModel setKodeproduk(String kodeproduk) {
        this.kodeproduk = kodeproduk;
        return this;
    }

    public HistoryRekapTransaksiModel setNama(String nama) {
        this.nama = nama;
        return this;
    }

    public HistoryRekapTransaksiModel setTotal_harga(int total_harga) {
        this.total_harga = total_harga;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Two strings, then two ints. The Parcel constructor reads them back in exactly this order
        // and with these types.
        parcel.writeString(kodeproduk);
        parcel.writeString(nama);
        parcel.writeInt(jumlah_transaksi);
        parcel.writeInt(total_harga);
    }

    public static final Creator<HistoryRekapTransaksiModel> CREATOR = new Creator<HistoryRekapTransaksiModel>() {
        @Override
        public HistoryRekapTransaksiModel createFromParcel(Parcel parcel) {
            return new HistoryRekapTransaksiModel(parcel);
        }

        @Override
        public HistoryRekapTransaksiModel[] newArray(int i) {
            return new HistoryRekapTransaksiModel[i];
        }
    };

    /**
     * The inherited tanggal is not part of the parcel, so a row rebuilt from a Parcel has a null
     * date.
     */
    public HistoryRekapTransaksiModel(Parcel parcel){
        kodeproduk = parcel.readString();
        nama = parcel.readString();
        jumlah_transaksi = parcel.readInt();
        total_harga = parcel.readInt();
    }
}
