/*
 * Holds one transaction record with product, target, price, status, serial and balance before and
 * after. Gson fills it from JSON, with @SerializedName mapping differently named keys onto fields.
 * getSection builds a date-headed list of ProdukListItem rows, and getStatusTransaksiString maps
 * the status code to a label through the table from getStatusTransaksi. The two optional
 * selling-price Integers are the only fields with setters; each is written to a Parcel behind a
 * presence byte so that null survives the round trip.
 */
package com.m23.ririnpulsapayment.models.objects;

import com.google.gson.annotations.SerializedName;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

import app.items.ProdukListItem;

public class HistoryTransaksiModel extends HistoryBaseModel implements Parcelable {
    /**
     * The JSON key idtransaksi is stored in id.
     */
    @SerializedName("idtransaksi")
    private String id;

    private String jam;
    private String kodeproduk;
    private String namaproduk;
    private String tujuan;
    private String reseller;
    private int harga;
    private String status;
    private String sn;
    private String sender;
    private int saldoawal;
    private int saldoakhir;
    /**
     * The JSON key idtrxclient is stored in idclient.
     */
    @SerializedName("idtrxclient")
    private String idclient;
    @SerializedName("pr_jenis_harga")
    private Integer jenis_harga_jual;
    @SerializedName("pr_harga")
    private Integer harga_jual;

    /**
     * tanggal is not set here and keeps whatever value the base class gives it.
     */
    public HistoryTransaksiModel(String id, String jam, String kodeproduk, String namaproduk, String tujuan, String reseller, int harga, String status, String sn, String sender, int saldoawal, int saldoakhir, String idclient, Integer jenis_harga_jual, Integer harga_jual) {
        this.id = id;
        this.jam = jam;
        this.kodeproduk = kodeproduk;
        this.namaproduk = namaproduk;
        this.tujuan = tujuan;
        this.reseller = reseller;
        this.harga = harga;
        this.status = status;
        this.sn = sn;
        this.sender = sender;
        this.saldoawal = saldoawal;
        this.saldoakhir = saldoakhir;
        this.idclient = idclient;
        this.jenis_harga_jual = jenis_harga_jual;
        this.harga_jual = harga_jual;
    }

    // Adds a date header before each new date unless the existing section already contains it.
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistoryTransaksiModel> historyList, ArrayList<ProdukListItem> existingSection) {
        ArrayList<ProdukListItem> result = new ArrayList<>();
        // Starting empty forces the first item's date through the header check.
        String lastDate = "";
        for (HistoryTransaksiModel item : historyList) {
            // A header is added only when the date changes from the previous item and
            // existingSection lacks it, so input must be grouped by date; dates A, A, B give
            // header A, item, item, header B, item.
            if (!lastDate.equals(item.getTanggal()) && (existingSection.size() == 0 || !existingSection.get(0).containsSection(item.getTanggal(), existingSection))) {
                result.add(new ProdukListItem(item.getTanggal()));
            }

            result.add(new ProdukListItem(item));
            lastDate = item.getTanggal();
        }
        return result;
    }


    /**
     * Builds a new map on each call. Keys are status codes as strings, and several codes share a
     * label: "2" and "19" both give Gagal, "5" and "23" both give Proses.
     */
    public static HashMap<String, String> getStatusTransaksi() {
        HashMap<String, String> map = new HashMap<>();
        map.put("0", "Belum Proses");
        map.put("1", "Sukses");
        map.put("2", "Gagal");
        map.put("3", "Sending Fail");
        map.put("5", "Proses");
        map.put("8", "Pending");
        map.put("9", "Menunggu");
        map.put("19", "Gagal");
        map.put("23", "Proses");
        return map;
    }

    public int getHarga() {
        return harga;
    }

    public Integer getHarga_jual() {
        return harga_jual;
    }

    public String getId() {
        return id;
    }

    public String getIdclient() {
        return idclient;
    }

    public String getJam() {
        return jam;
    }

    public Integer getJenis_harga_jual() {
        return jenis_harga_jual;
    }

    public String getKodeproduk() {
        return kodeproduk;
    }

    public String getNamaproduk() {
        return namaproduk;
    }

    public String getReseller() {
        return reseller;
    }

    public int getSaldoakhir() {
        return saldoakhir;
    }

    public int getSaldoawal() {
        return saldoawal;
    }

    public String getSender() {
        return sender;
    }

    public String getSn() {
        return sn;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusTransaksiString() {
        try {
            // For a code that is not in the table, HashMap.get returns null.
            return getStatusTransaksi().get(getStatus());
        } catch (Exception e) {
            return String.valueOf(getStatus());
        }
    }

    @Override
    public String getTanggal() {
        return tanggal;
    }

    public String getTujuan() {
        return tujuan;
    }

    /**
     * The selling-price fields can be changed after construction, unlike the others.
     */
    public void setHarga_jual(Integer harga_jual) {
        this.harga_jual = harga_jual;
    }

    public void setJenis_harga_jual(Integer jenis_harga_jual) {
        this.jenis_harga_jual = jenis_harga_jual;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.jam);
        dest.writeString(this.kodeproduk);
        dest.writeString(this.namaproduk);
        dest.writeString(this.tujuan);
        dest.writeString(this.reseller);
        dest.writeInt(this.harga);
        dest.writeString(this.status);
        dest.writeString(this.sn);
        dest.writeString(this.sender);
        dest.writeInt(this.saldoawal);
        dest.writeInt(this.saldoakhir);
        dest.writeString(this.idclient);
        // A flag byte comes first because writeInt cannot hold null. A null value writes only 0,
        // and for example 5000 writes 1 followed by 5000.
        if (jenis_harga_jual == null) dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(jenis_harga_jual);
        }

        if (harga_jual == null) dest.writeByte((byte) 0);
        else {
            dest.writeByte((byte) 1);
            dest.writeInt(harga_jual);
        }
        // tanggal is written last, and the Parcel constructor reads it last to match.
        dest.writeString(this.tanggal);
    }

    /**
     * Must mirror writeToParcel's order exactly, including the flag bytes.
     */
    public HistoryTransaksiModel(Parcel in) {
        this.id = in.readString();
        this.jam = in.readString();
        this.kodeproduk = in.readString();
        this.namaproduk = in.readString();
        this.tujuan = in.readString();
        this.reseller = in.readString();
        this.harga = in.readInt();
        this.status = in.readString();
        this.sn = in.readString();
        this.sender = in.readString();
        this.saldoawal = in.readInt();
        this.saldoakhir = in.readInt();
        this.idclient = in.readString();
        // The int is read only when the flag is 1, which keeps later reads aligned with what was
        // written.
        if (in.readByte() == 0) jenis_harga_jual = null;
        else jenis_harga_jual = in.readInt();

        if (in.readByte() == 0) harga_jual = null;
        else harga_jual = in.readInt();
        this.tanggal = in.readString();
    }

    /**
     * Android uses this creator to rebuild single records and arrays from a parcel.
     */
    public static final Parcelable.Creator<HistoryTransaksiModel> CREATOR = new Parcelable.Creator<HistoryTransaksiModel>() {
        @Override
        public HistoryTransaksiModel createFromParcel(Parcel source) {
            return new HistoryTransaksiModel(source);
        }

        @Override
        public HistoryTransaksiModel[] newArray(int size) {
            return new HistoryTransaksiModel[size];
        }
    };
}
