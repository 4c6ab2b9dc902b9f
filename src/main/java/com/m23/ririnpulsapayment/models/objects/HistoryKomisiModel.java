/*
 * Parcelable commission history row, built by Gson (the JSON key sudahdiambil fills redeemed), by
 * the constructor, or from a Parcel. getSection turns a date-ordered list of rows into list items.
 * Before each new date it inserts a date header item, unless the list already shown has that
 * header.
 */
package com.m23.ririnpulsapayment.models.objects;

import app.items.ProdukListItem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class HistoryKomisiModel extends HistoryBaseModel implements Parcelable {
    private String id, jam, keterangan;
    private int mutasi;

    @SerializedName("sudahdiambil")
    private boolean redeemed;

    public HistoryKomisiModel(String id, String tanggal, String jam, String keterangan, int mutasi, boolean redeemed) {
        this.id = id;
        this.tanggal = tanggal;
        this.jam = jam;
        this.keterangan = keterangan;
        this.mutasi = mutasi;
        this.redeemed = redeemed;
    }

    public String getId() {
        return id;
    }

    public String getJam() {
        return jam;
    }

    public String getKeterangan() {
        return keterangan;
    }

    public int getMutasi() {
        return mutasi;
    }

    public boolean getRedeemed() {
        return redeemed;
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(tanggal);
        parcel.writeString(jam);
        parcel.writeString(keterangan);
        parcel.writeInt(mutasi);
        // The boolean travels as one byte, 1 or 0, and the reader treats any nonzero byte as true.
        parcel.writeByte((byte) (redeemed? 1 : 0));
    }

    public static final Creator<HistoryKomisiModel> CREATOR = new Creator<HistoryKomisiModel>() {
        @Override
        public HistoryKomisiModel createFromParcel(Parcel parcel) {
            return new HistoryKomisiModel(parcel);
        }

        @Override
        public HistoryKomisiModel[] newArray(int i) {
            return new HistoryKomisiModel[i];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes: four strings, an int, then the flag byte.
     */
    public HistoryKomisiModel(Parcel parcel){
        id = parcel.readString();
        tanggal = parcel.readString();
        jam = parcel.readString();
        keterangan = parcel.readString();
        mutasi = parcel.readInt();
        redeemed = parcel.readByte() != 0;
    }

    /**
     * Example: rows dated A, A, B with an empty current list give [header A, row, row, header B,
     * row]. If current already has a header for A, only B's header is added. Only the previous
     * row's date is compared, so the same date in non-adjacent rows gets a second header.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistoryKomisiModel> listData, ArrayList<ProdukListItem> current){
        ArrayList<ProdukListItem> ret = new ArrayList<>();
        String buffTanggal = "";
        for(HistoryKomisiModel item : listData){
            if(!buffTanggal.equals(item.getTanggal())){
                // containsSection is called on current's first item with the whole list. An empty
                // current list skips the call and always adds the header.
                if(current.size() == 0 || !current.get(0).containsSection(item.getTanggal(), current)){
                    ret.add(new ProdukListItem(item.getTanggal()));
                }
            }
            ret.add(new ProdukListItem(item));
            buffTanggal = item.getTanggal();
        }
        return ret;
    }
}
