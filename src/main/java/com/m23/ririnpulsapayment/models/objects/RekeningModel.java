/*
 * Holds one account as five strings: id, name, number, bank and an image URL. It travels between
 * Android components as a Parcel, and the Parcel constructor reads the strings back in the order
 * writeToParcel writes them. Setters return this so several fields can be set in one chain.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

public class RekeningModel implements Parcelable {
    private String id;
    private String nama;
    private String nomor;
    private String bank;
    private String imgurl;

    public RekeningModel(String id, String nama, String nomor, String bank, String imgurl) {
        this.id = id;
        this.nama = nama;
        this.nomor = nomor;
        this.bank = bank;
        this.imgurl = imgurl;
    }

    /**
     * Reads the five strings in the same order writeToParcel writes them: id, nama, nomor, bank,
     * imgurl. Reordering either side mixes up the fields.
     */
    public RekeningModel(Parcel in) {
        id = in.readString();
        nama = in.readString();
        nomor = in.readString();
        bank = in.readString();
        imgurl = in.readString();
    }

    /**
     * Android calls this to rebuild an account from a Parcel or to size a typed array.
     */
    public static final Creator<RekeningModel> CREATOR = new Creator<RekeningModel>() {
        @Override
        public RekeningModel createFromParcel(Parcel in) {
            return new RekeningModel(in);
        }

        @Override
        public RekeningModel[] newArray(int size) {
            return new RekeningModel[size];
        }
    };

    public String getBank() {
        return bank;
    }

    public String getId() {
        return id;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getNama() {
        return nama;
    }

    public String getNomor() {
        return nomor;
    }

    /**
     * Each setter returns this, so calls such as setBank(...).setNomor(...) can be chained.
     */
    public RekeningModel setBank(String bank) {
        this.bank = bank;
        return this;
    }

    public RekeningModel setId(String id) {
        this.id = id;
        return this;
    }

    public RekeningModel setImgurl(String imgurl) {
        this.imgurl = imgurl;
        return this;
    }

    public RekeningModel setNama(String nama) {
        this.nama = nama;
        return this;
    }

    public RekeningModel setNomor(String nomor) {
        this.nomor = nomor;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor's read order exactly.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(nama);
        dest.writeString(nomor);
        dest.writeString(bank);
        dest.writeString(imgurl);
    }
}
