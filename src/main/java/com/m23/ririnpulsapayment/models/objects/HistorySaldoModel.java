/*
 * Holds one balance history entry: inbox id, the inherited tanggal date, time, description, amount
 * and remaining balance. getSection turns a list of entries into ProdukListItem rows with date
 * headers, and getTotal sums the amounts. writeToParcel and the Parcel constructor let Android
 * pass entries between components; both must use the same field order.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class HistorySaldoModel extends HistoryBaseModel implements Parcelable {
    private String idinbox;

    private String jam;
    private String keterangan;
    private int jumlah;
    private int sisasaldo;

    public HistorySaldoModel(String idinbox, String tanggal, String jam, String keterangan, int jumlah, int sisasaldo) {
        this.idinbox = idinbox;
        this.tanggal = tanggal;
        this.jam = jam;
        this.keterangan = keterangan;
        this.jumlah = jumlah;
        this.sisasaldo = sisasaldo;
    }

    // Adds a date header before each new date unless the existing section already contains it.
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistorySaldoModel> historyList, ArrayList<ProdukListItem> existingSection) {
        ArrayList<ProdukListItem> result = new ArrayList<>();
        // Starting from an empty string means the first item's date normally differs from it, so
        // the first item always goes through the header check.
        String lastDate = "";
        for (HistorySaldoModel item : historyList) {
            // A header is added only when the date changes from the previous item and
            // containsSection reports the date absent from existingSection; get(0) only supplies
            // an object to call containsSection on. For example, dates A, A, B with an empty
            // existing section give header A, item, item, header B, item. Items must arrive
            // grouped by date, because A, B, A would add a second A header.
            if (!lastDate.equals(item.getTanggal()) && (existingSection.size() == 0 || !existingSection.get(0).containsSection(item.getTanggal(), existingSection))) {
                result.add(new ProdukListItem(item.getTanggal()));
            }

            result.add(new ProdukListItem(item));
            // lastDate is updated after every item, header or not, so only a change between
            // neighbours can trigger a header.
            lastDate = item.getTanggal();
        }
        return result;
    }

    public String getIdinbox() {
        return idinbox;
    }

    public String getJam() {
        return jam;
    }

    public int getJumlah() {
        return jumlah;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public int getSisasaldo() {
        return sisasaldo;
    }

    @Override
    public String getTanggal() {
        return tanggal;
    }

    /**
     * Adds jumlah over the list with int arithmetic: an empty list gives 0, and a sum beyond
     * Integer.MAX_VALUE wraps around.
     */
    public static int getTotal(ArrayList<HistorySaldoModel> historySaldoModelArrayList) {
        int result = 0;
        for (HistorySaldoModel item : historySaldoModelArrayList) {
            result += item.getJumlah();
        }
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout: four strings, then jumlah, then
        // sisasaldo.
        dest.writeString(this.idinbox);
        dest.writeString(this.tanggal);
        dest.writeString(this.jam);
        dest.writeString(this.keterangan);
        dest.writeInt(this.jumlah);
        dest.writeInt(this.sisasaldo);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; reordering either side alone
     * would put values into the wrong fields.
     */
    public HistorySaldoModel(Parcel in) {
        this.idinbox = in.readString();
        this.tanggal = in.readString();
        this.jam = in.readString();
        this.keterangan = in.readString();
        this.jumlah = in.readInt();
        this.sisasaldo = in.readInt();
    }

    /**
     * Android calls this creator to rebuild single entries or arrays of them from a parcel.
     */
    public static final Parcelable.Creator<HistorySaldoModel> CREATOR = new Parcelable.Creator<HistorySaldoModel>() {
        @Override
        public HistorySaldoModel createFromParcel(Parcel source) {
            return new HistorySaldoModel(source);
        }

        @Override
        public HistorySaldoModel[] newArray(int size) {
            return new HistorySaldoModel[size];
        }
    };
}
