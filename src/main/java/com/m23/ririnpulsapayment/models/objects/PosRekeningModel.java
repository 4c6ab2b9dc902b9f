/*
 * Keeps one account's id, holder name, number and bank, and lets it cross a Parcel: CREATOR
 * rebuilds it through the Parcel constructor, which must mirror writeToParcel field for field.
 */
package com.m23.ririnpulsapayment.models.objects;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank account (rekening) the cashier accepts transfers to, as getPOSRekenings returns it. It
 * travels inside PosMethodModel's parcel.
 */
public class PosRekeningModel implements Parcelable {
    /**
     * The only int field; it is written with writeInt and must be read back with readInt at the
     * same place.
     */
    public int id;
    public String nama;
    public String nomor;
    public String bank;

    public PosRekeningModel(int id, String nama, String nomor, String bank) {
        this.id = id;
        this.nama = nama;
        this.nomor = nomor;
        this.bank = bank;
    }

    public int getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getNomor() {
        return nomor;
    }

    public String getBank() {
        return bank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The Parcel constructor reads the fields back in this order.
        out.writeInt(this.id);
        out.writeString(this.nama);
        out.writeString(this.nomor);
        out.writeString(this.bank);
    }

    /**
     * Android's Parcelable support finds this static field to rebuild instances and arrays of
     * them.
     */
    public static final Parcelable.Creator<PosRekeningModel> CREATOR = new Parcelable.Creator<PosRekeningModel>() {
        @Override
        public PosRekeningModel createFromParcel(Parcel in) {
            return new PosRekeningModel(in);
        }

        @Override
        public PosRekeningModel[] newArray(int size) {
            return new PosRekeningModel[size];
        }
    };

    /**
     * Swapping two reads here would not fail; nama, nomor and bank would simply receive each
     * other's text.
     */
    public PosRekeningModel(Parcel in) {
        this.id = in.readInt();
        this.nama = in.readString();
        this.nomor = in.readString();
        this.bank = in.readString();
    }
}
