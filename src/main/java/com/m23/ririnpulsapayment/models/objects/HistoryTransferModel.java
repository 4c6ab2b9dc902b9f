/*
 * Holds one transfer entry: id, the inherited tanggal date, time, downline id, name and amount.
 * getSection turns a list of entries into ProdukListItem rows with date headers, skipping dates
 * already in an earlier section. writeToParcel and the Parcel constructor let entries travel
 * between Android components, and both depend on the same field order.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class HistoryTransferModel extends HistoryBaseModel implements Parcelable {
    private String id;
    private String jam;
    private String iddownline;
    private String nama;
    private int jumlah;

    public HistoryTransferModel(String id, String tanggal, String jam, String iddownline, String nama, int jumlah) {
        this.id = id;
        this.tanggal = tanggal;
        this.jam = jam;
        this.iddownline = iddownline;
        this.nama = nama;
        this.jumlah = jumlah;
    }

    // Adds a date header before each new date unless the existing section already contains it.
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistoryTransferModel> historyList, ArrayList<ProdukListItem> existingSection) {
        ArrayList<ProdukListItem> result = new ArrayList<>();
        // Starting empty sends the first item's date through the header check.
        String lastDate = "";
        for (HistoryTransferModel item : historyList) {
            // A header is added only when the date differs from the previous item's and
            // containsSection does not find it in existingSection; dates A, B, B with an existing
            // section already holding A give item, header B, item, item.
            if (!lastDate.equals(item.getTanggal()) && (existingSection.size() == 0 || !existingSection.get(0).containsSection(item.getTanggal(), existingSection))) {
                result.add(new ProdukListItem(item.getTanggal()));
            }

            result.add(new ProdukListItem(item));
            // Tracking only the previous date means the input must be grouped by date, or a date
            // repeats its header.
            lastDate = item.getTanggal();
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public String getIddownline() {
        return iddownline;
    }

    public String getJam() {
        return jam;
    }

    public int getJumlah() {
        return jumlah;
    }

    public String getNama() {
        return nama;
    }

    @Override
    public String getTanggal() {
        return tanggal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The layout is five strings followed by jumlah, and the constructor below must read it in
        // this order.
        dest.writeString(this.id);
        dest.writeString(this.tanggal);
        dest.writeString(this.jam);
        dest.writeString(this.iddownline);
        dest.writeString(this.nama);
        dest.writeInt(this.jumlah);
    }

    /**
     * Reads in writeToParcel's order; changing one side alone shifts every later field.
     */
    public HistoryTransferModel(Parcel in) {
        this.id = in.readString();
        this.tanggal = in.readString();
        this.jam = in.readString();
        this.iddownline = in.readString();
        this.nama = in.readString();
        this.jumlah = in.readInt();
    }

    /**
     * Lets Android rebuild entries and arrays from a parcel.
     */
    public static final Parcelable.Creator<HistoryTransferModel> CREATOR = new Parcelable.Creator<HistoryTransferModel>() {
        @Override
        public HistoryTransferModel createFromParcel(Parcel source) {
            return new HistoryTransferModel(source);
        }

        @Override
        public HistoryTransferModel[] newArray(int size) {
            return new HistoryTransferModel[size];
        }
    };
}
