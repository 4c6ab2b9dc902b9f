/*
 * Holds one inbox message with its own date, time, text and linked transaction id; it does not
 * extend HistoryBaseModel. Lists of messages become ProdukListItem rows either flat, through
 * getNoHeaderSection, or grouped under date headers, through getSection. writeToParcel and the
 * Parcel constructor pass messages between Android components and must keep the same five-string
 * order.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import app.items.ProdukListItem;

public class InboxModel implements Parcelable {
    private String id;
    private String tanggal;
    private String jam;
    private String isi;
    private String idtransaksi;

    public InboxModel(String id, String tanggal, String jam, String isi, String idtransaksi) {
        this.id = id;
        this.tanggal = tanggal;
        this.jam = jam;
        this.isi = isi;
        this.idtransaksi = idtransaksi;
    }

    /**
     * Wraps each message as one row in input order, with no headers; an empty list gives an empty
     * result.
     */
    public static ArrayList<ProdukListItem> getNoHeaderSection(ArrayList<InboxModel> inboxModelArrayList) {
        ArrayList<ProdukListItem> result = new ArrayList<>();
        for (InboxModel item : inboxModelArrayList) {
            result.add(new ProdukListItem(item));
        }
        return result;
    }

    // Adds a date header before each new date unless the existing section already contains it.
    public static ArrayList<ProdukListItem> getSection(ArrayList<InboxModel> historyList, ArrayList<ProdukListItem> existingSection) {
        ArrayList<ProdukListItem> result = new ArrayList<>();
        // Starting empty makes the first message's date go through the header check.
        String lastDate = "";
        for (InboxModel item : historyList) {
            // A header is added only on a date change that existingSection does not already
            // contain, so messages must be grouped by date; dates A, A, B give header A, msg, msg,
            // header B, msg.
            if (!lastDate.equals(item.getTanggal()) && (existingSection.size() == 0 || !existingSection.get(0).containsSection(item.getTanggal(), existingSection))) {
                result.add(new ProdukListItem(item.getTanggal()));
            }

            result.add(new ProdukListItem(item));
            lastDate = item.getTanggal();
        }
        return result;
    }

    public String getId() {
        return id;
    }

    public String getIdtransaksi() {
        return idtransaksi;
    }

    public String getIsi() {
        return isi;
    }

    public String getJam() {
        return jam;
    }

    public String getTanggal() {
        return tanggal;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five strings are written in this order, and the Parcel constructor reads them back in
        // the same order.
        dest.writeString(this.id);
        dest.writeString(this.tanggal);
        dest.writeString(this.jam);
        dest.writeString(this.isi);
        dest.writeString(this.idtransaksi);
    }

    /**
     * Must read in writeToParcel's order, or the values land in the wrong fields.
     */
    public InboxModel(Parcel in) {
        this.id = in.readString();
        this.tanggal = in.readString();
        this.jam = in.readString();
        this.isi = in.readString();
        this.idtransaksi = in.readString();
    }

    /**
     * Android calls this to recreate messages and arrays from a parcel.
     */
    public static final Parcelable.Creator<InboxModel> CREATOR = new Parcelable.Creator<InboxModel>() {
        @Override
        public InboxModel createFromParcel(Parcel source) {
            return new InboxModel(source);
        }

        @Override
        public InboxModel[] newArray(int size) {
            return new InboxModel[size];
        }
    };
}
