/*
 * Parcelable payment history row holding the product name, total, type, status, message, expiry,
 * date and time. getSection builds list items with the same date grouping as the other history
 * rows: a header is added whenever the date differs from the previous row's, unless the list being
 * appended to already has that header. Values go to and from a Parcel in one fixed order: id,
 * product name, total, then the six strings.
 */
package com.m23.ririnpulsapayment.models.objects;

import app.items.ProdukListItem;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class HistoryPaymentModel extends HistoryBaseModel implements Parcelable {
    private int id, total;
    private String namaproduk, jenis, status, pesan, expire, jam;

    /**
     * The argument order differs from the field declaration order: total comes third, between
     * namaproduk and jenis, and tanggal comes before jam at the end.
     */
    public HistoryPaymentModel(int id, String namaproduk, int total, String jenis, String status, String pesan, String expire, String tanggal, String jam) {
        this.id = id;
        this.namaproduk = namaproduk;
        this.total = total;
        this.jenis = jenis;
        this.status = status;
        this.pesan = pesan;
        this.expire = expire;
        this.tanggal = tanggal;
        this.jam = jam;
    }

    /**
     * Example: rows dated X, Y, Y appended to a current list that already holds header X give
     * [row, header Y, row, row]. The first row gets no header because X is found in current.
     */
    public static ArrayList<ProdukListItem> getSection(ArrayList<HistoryPaymentModel> listData, ArrayList<ProdukListItem> current){
        ArrayList<ProdukListItem> ret = new ArrayList<>();
        String buffTanggal = "";
        for(HistoryPaymentModel item : listData){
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

    public String getExpire() {
        return expire;
    }

    public int getId() {
        return id;
    }

    public String getJam() {
        return jam;
    }

    public String getJenis() {
        return jenis;
    }

    public String getNamaproduk() {
        return namaproduk;
    }

    public String getPesan() {
        return pesan;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public String getTanggal() {
        return tanggal;
    }

    public int getTotal() {
        return total;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The ints are written with writeInt and read with readInt at the same positions. Swapping
        // a string and an int here without the same change in the Parcel constructor would misread
        // every later field.
        parcel.writeInt(id);
        parcel.writeString(namaproduk);
        parcel.writeInt(total);
        parcel.writeString(jenis);
        parcel.writeString(status);
        parcel.writeString(pesan);
        parcel.writeString(expire);
        parcel.writeString(tanggal);
        parcel.writeString(jam);
    }

    public static final Creator<HistoryPaymentModel> CREATOR = new Creator<HistoryPaymentModel>() {
        @Override
        public HistoryPaymentModel createFromParcel(Parcel parcel) {
            return new HistoryPaymentModel(parcel);
        }

        @Override
        public HistoryPaymentModel[] newArray(int i) {
            return new HistoryPaymentModel[i];
        }
    };

    /**
     * Reads back in writeToParcel's order: int, string, int, then six strings.
     */
    public HistoryPaymentModel(Parcel parcel){
        id = parcel.readInt();
        namaproduk = parcel.readString();
        total = parcel.readInt();
        jenis = parcel.readString();
        status = parcel.readString();
        pesan = parcel.readString();
        expire = parcel.readString();
        tanggal = parcel.readString();
        jam = parcel.readString();
    }
}
