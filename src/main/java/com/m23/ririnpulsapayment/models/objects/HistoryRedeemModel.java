/*
 * Parcelable redemption history row (date, time, status text, status, reward, image link, points),
 * built from arguments or from a Parcel. getSection groups rows into list items, adding a date
 * header at each change of date and skipping headers the current list already has. getStatustext
 * capitalizes the first character only for display. The stored text is unchanged, and that stored
 * text is what goes into the Parcel.
 */
package com.m23.ririnpulsapayment.models.objects;

import app.items.ProdukListItem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HistoryRedeemModel extends HistoryBaseModel implements Parcelable {
    private String jam, statustext, status, hadiah, imgurl, jumlahpoint;

    public HistoryRedeemModel(String tanggal, String jam, String statustext, String status, String hadiah, String imgurl, String jumlahpoint) {
        this.tanggal = tanggal;
        this.jam = jam;
        this.statustext = statustext;
        this.status = status;
        this.hadiah = hadiah;
        this.imgurl = imgurl;
        this.jumlahpoint = jumlahpoint;
    }

    /**
     * Only the previous row's date decides whether a header is added, so rows must arrive sorted
     * by date for each date to appear under a single header.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistoryRedeemModel> listData, ArrayList<ProdukListItem> current){
        ArrayList<ProdukListItem> ret = new ArrayList<>();
        String buffTanggal = "";
        for(HistoryRedeemModel item : listData){
            if(!buffTanggal.equals(item.getTanggal())){
                if(current.size() == 0 || !current.get(0).containsSection(item.getTanggal(), current)){
                    ret.add(new ProdukListItem(item.getTanggal()));
                }
            }
            ret.add(new ProdukListItem(item));
            buffTanggal = item.getTanggal();
        }
        return ret;
    }

    public String getHadiah() {
        return hadiah;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getJam() {
        return jam;
    }

    public String getJumlahpoint() {
        return jumlahpoint;
    }

    public String getStatus() {
        return status;
    }

    public String getStatustext() {
        // Null and empty text are returned as they are, which keeps substring from running on
        // them. Otherwise the first character is upper-cased in the default locale and the rest is
        // kept, so "pending" becomes "Pending".
        return statustext == null || statustext.isEmpty() ? statustext : (statustext.substring(0, 1).toUpperCase() + statustext.substring(1));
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
        // The seven strings are written in constructor-argument order, and the Parcel constructor
        // below must read them in this same order.
        parcel.writeString(tanggal);
        parcel.writeString(jam);
        parcel.writeString(statustext);
        parcel.writeString(status);
        parcel.writeString(hadiah);
        parcel.writeString(imgurl);
        parcel.writeString(jumlahpoint);
    }

    public static final Creator<HistoryRedeemModel> CREATOR = new Creator<HistoryRedeemModel>() {
        @Override
        public HistoryRedeemModel createFromParcel(Parcel parcel) {
            return new HistoryRedeemModel(parcel);
        }

        @Override
        public HistoryRedeemModel[] newArray(int i) {
            return new HistoryRedeemModel[i];
        }
    };

    public HistoryRedeemModel(Parcel parcel){
        tanggal = parcel.readString();
        jam = parcel.readString();
        statustext = parcel.readString();
        status = parcel.readString();
        hadiah = parcel.readString();
        imgurl = parcel.readString();
        jumlahpoint = parcel.readString();
    }
}
